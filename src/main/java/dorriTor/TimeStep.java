/*
 * One row of the series with its price and DNI, linked to its neighbours, plus tables indexed by
 * storage level 0 to 100. solve fills the tables by dynamic programming from the successor's
 * values, so rows must be solved from last to first. values holds the best total reachable from
 * this row at each level, and decisions whether selling beats storing there.
 */
package dorriTor;

import java.util.ArrayList;

public class TimeStep
{

   String date;

   double DNI;

   double price;

   int id;

   TimeStep previousStep;

   TimeStep nextStep;

   /**
    * Best total per storage level, filled by solve and read by the predecessor through getVal.
    */
   ArrayList<Double> values = new ArrayList<Double>();

   /**
    * true means SELL, as print and getOptimalDecision map it.
    */
   ArrayList<Boolean> decisions = new ArrayList<Boolean>();

   /**
    * Level the next row reaches under the chosen action; stays empty for the last row.
    */
   ArrayList<Integer> decisionIdx = new ArrayList<Integer>();

   public TimeStep(int id, String date, double price, double DNI)
   {
      this.id = id;
      this.date = date;
      this.DNI = DNI;
      this.price = price;
   }

   public void setNext(TimeStep nextStep)
   {
      this.nextStep = nextStep;
   }

   public void setPrevious(TimeStep previousStep)
   {
      this.previousStep = previousStep;
   }

   //For every storage level 0..100, pick the better of storing or selling based on the next entry's values.
   public void solve()
   {
      // Meant to run once per row: add(i, …) fills lists that start empty.
      for(int i = 0; i <= 100; i++)
      {
         if(nextStep == null)
         {
            // The last row has no future, so every level is worth this row's price and is marked
            // SELL.
            values.add(i, price);
            decisions.add(i, true);
         }
         else
         {
            // Storage decays by 3% and gains DNI as a percentage of STORAGE_LIM; with i = 50, DNI
            // = 200 and STORAGE_LIM = 1000 this is 48.5 + 20 = 68.5, clamped to 0..100 and
            // truncated to 68.
            double newStore =
                  (i * .97) + 100.0 * (DNI / JustDoIt.STORAGE_LIM);
            int storeIdx =
                  (int) Math.max(0, Math.min(100, newStore));
            double storeVal = nextStep.getVal(storeIdx);
            
            // Selling removes GENERATION from the post-charge level, floored at 0; with storeIdx
            // 68 and GENERATION 10 this gives 58.
            int genIdx = (int)Math.max(0, storeIdx - JustDoIt.GENERATION);

            double genVal = 0;
            if (i >= JustDoIt.GENERATION)
            {
               // Revenue is added only when the current level i can cover GENERATION.
               genVal += price * JustDoIt.GENERATION;
            }
            genVal += nextStep.getVal(genIdx);
            
            values.add(i, Math.max(storeVal, genVal));
            // The strict comparison resolves ties in favour of STORE.
            decisions.add(i, genVal > storeVal);
            decisionIdx.add(i, genVal > storeVal ? genIdx : storeIdx);
         }
      }
   }

   /**
    * Prints one line per storage level: the optional window fields, the level written as "i.0",
    * then the action.
    */
   public int print(int idx, ArrayList<String> prevData)
   {
      for(int i = 0; i < decisions.size(); i++)
      {
         boolean each = decisions.get(i);
         
         if(prevData != null)
         {
            for(String dat : prevData)
            {
               System.out.print("" + dat + ",");            
            }
         }
         System.out.print("" + i +".0" + ",");
         System.out.println((each ? "SELL" : "STORE"));
      }
      return 0;
   }

   public String getOptimalDecision(int idx)
   {
      return decisions.get(idx) ? "SELL" : "STORE";
   }

   public double getVal(int i)
   {
      return values.get(i);
   }

   /**
    * Recursive walk, so the call depth equals the number of rows after this one.
    */
   public TimeStep getLastStep()
   {
      if (nextStep == null)
      {
         return this;
      }
      return nextStep.getLastStep();
   }

   /**
    * Picks the level with the highest value, the first one on ties, and hands it to print without
    * a window.
    */
   public int startPrint()
   {
      double topVal = Double.NEGATIVE_INFINITY;
      int topIdx = 0;
      for (int i = 0; i < values.size(); i++)
      {
         if (values.get(i) > topVal)
         {
            topVal = values.get(i);
            topIdx = i;
         }
      }

      return print(topIdx, null);
   }

}
