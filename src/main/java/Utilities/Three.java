/*
 * Mutable holder for three values of independent types, read and replaced through getter and
 * setter pairs; its fields are also package-visible.
 */
package Utilities;

public class Three<T,U,V> {
  T t;
  U u;
  V v;
  
  public Three(T t, U u, V v){
    this.t = t;
    this.u = u;
    this.v = v;
  }
  
  public T first(){
    return t;
  }
  
  public U second(){
    return u;
  }
  
  public V third(){
    return v;
  }
  
  public void setFirst(T t){
    this.t = t;
  }
  
  public void setSecond(U u){
    this.u = u;
  }
  
  public void setThird(V v){
    this.v = v;
  }
  
}
