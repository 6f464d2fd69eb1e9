/*
 * Computes basic statistics over lists of doubles; mean builds on sum, and sd builds on mean.
 */
package Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Stats {
  
  public static double sum(List<Double> numbers){
    double sum = 0;
    
    //sum numbers
    for(double n : numbers){
      sum += n;
    }
    
    return sum;
  }
  
  /**
   * An empty list gives 0 / 0, which is NaN.
   */
  public static double mean(List<Double> numbers){
    double mean = sum(numbers);
    
    //divide by number of entries
    mean /= numbers.size();
    
    return mean;
  }
  
  public static double median(List<Double> numbers){
    // Sorts a copy so the caller's list keeps its order.
    List<Double> nums = new ArrayList<Double>(numbers);
    Collections.sort(nums);
    int size = nums.size();
    
    double median;
    if(size % 2 == 0){
      // An even size averages the two middle values: 4, 1, 3, 2 sorts to 1, 2, 3, 4, giving (2 +
      // 3) / 2 = 2.5; an empty list fails on index -1.
      median = nums.get(size/2 - 1) + nums.get(size/2);
      median /= 2;
    }else{
      median = nums.get((size-1)/2);
    }
    return median;
  }
  
  /**
   * Sample standard deviation, dividing by n - 1, so a single value gives 0 / 0 and returns NaN.
   */
  public static double sd(List<Double> numbers){
    double sd;
    
    //calculate mean
    double mean = mean(numbers);
    
    //calculate squares & sum
    double multTotal = 0;
    for(double val : numbers){
      multTotal += (val - mean) * (val - mean);
    }
    
    //calculate sd
    sd = multTotal / (numbers.size() - 1);
    sd = Math.sqrt(sd);
    
    return sd;
  }
  
  
}
