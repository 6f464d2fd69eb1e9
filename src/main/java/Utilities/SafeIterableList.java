/*
 * Keeps a list that can be changed while forEachDo walks it. Adds and removes made during the walk
 * are queued, then applied after the walk ends, so the loop over data never sees a structural
 * change.
 */
package Utilities;

import java.util.ArrayList;
import java.util.List;

public class SafeIterableList<T> {
  private ArrayList<T> data;
  private List<T> toBeRemoved;
  private List<T> toBeAdded;
  private boolean midIteration;
  
  public SafeIterableList(){
    data =  new ArrayList<T>();
    toBeAdded = new ArrayList<T>();
    toBeRemoved = new ArrayList<T>();
    midIteration = false;
  }
  
  public void forEachDo(ForEach<T> each){
    midIteration = true;
    for(T dat :data){
      each.pleaseDo(dat);
    }
    midIteration = false;
    // Removals are applied before additions, so an element queued for both ends up present.
    data.removeAll(toBeRemoved);
    toBeRemoved.clear();
    data.addAll(toBeAdded);
    toBeAdded.clear();
  }

  public boolean add(T elem){
    // Returns false when the element is only queued; it joins the list after the current walk.
    if(midIteration){
      toBeAdded.add(elem);
      return false;
    }else{
      data.add(elem);
      return true;
    }
  }
  
  public boolean remove(T elem){
    if(midIteration){
      toBeRemoved.add(elem);
      return false;
    }else{
      return data.remove(elem);
    }
  }
}
