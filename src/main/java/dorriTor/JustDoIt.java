/*
 * Reads three settings from standard input, loads a classpath CSV of date, price and DNI rows into
 * a chain of TimeStep objects, and solves them from the last row back to the first. It then
 * prints, for each row from index 24 on, the 24 previous prices and DNI values followed by one
 * decision per storage level. The settings live in static fields that TimeStep.solve reads, so
 * main must set them before run starts.
 */
package dorriTor;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class JustDoIt
{

   /**
    * Size of the look-back window: printing starts at this index so that getPrevious never reads
    * below index 0.
    */
   private static final int DATA_LENGTH = 24;

   public static double STORAGE_LIM;

   public static double GENERATION;
   
   public static boolean SEPARATE_OPTIMAL;

   /**
    * Resolved by getResourceAsStream; the leading slash makes it relative to the classpath root
    * rather than to this package.
    */
   String path = "/DNIData/SAPriceDNI.csv";

   public static void main(String[] args)
   {
      BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
      try
      {
         System.out.print("Storage limit:  ");
         // A missing line or a non-numeric entry throws, which lands in the catch and ends the
         // process with status 1.
         STORAGE_LIM = Double.parseDouble(br.readLine());
         
         System.out.print("Generation %:  ");
         GENERATION = Double.parseDouble(br.readLine());
         
         System.out.print("Seperate optimal decision:  ");
         SEPARATE_OPTIMAL = Boolean.parseBoolean(br.readLine());
      } catch (Exception e)
      {
         System.out.println("You fucked up bro.");
         System.exit(1);
      }

      new JustDoIt().run();
   }

   @SuppressWarnings("resource")
   private void run()
   {
      ArrayList<TimeStep> things = new ArrayList<TimeStep>();
      try
      {
         InputStream is = this.getClass().getResourceAsStream(path);
         BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));

         String strLine;

         int i = 0;

         // Each line needs at least three comma-separated fields with numeric second and third
         // fields; a header or short line throws and ends the run. Ids count up from 0 in file
         // order.
         while ((strLine = br.readLine()) != null)
         {
            String[] split = strLine.split(",");
            String date = split[0];
            double price = Double.parseDouble(split[1]);
            double DNI = Double.parseDouble(split[2]);
            things.add(new TimeStep(i++, date, price, DNI));
         }
         br.close();
      } catch (Exception e)
      {
         System.err.println("Error reading file: " + e.getMessage());
         System.exit(1);
      }

      // Links neighbours into a doubly linked chain; the first branch calls get(i + 1), so the
      // list needs at least two rows.
      for (int i = 0; i < things.size(); i++)
      {
         TimeStep thing = things.get(i);
         if (i == 0)
         {
            thing.setNext(things.get(i + 1));
            thing.setPrevious(null);
         } else if (i == things.size() - 1)
         {
            thing.setNext(null);
            thing.setPrevious(things.get(i - 1));
         } else
         {
            thing.setNext(things.get(i + 1));
            thing.setPrevious(things.get(i - 1));
         }
      }
      
      
      
      double s = System.currentTimeMillis();
      
      
      //Evaluate from the last entry backwards so each one can use its successor's values.
      for (int i = things.size()-1; i >= 0; i--)
      {
         // solve reads nextStep.getVal, which needs the successor's values list already filled;
         // visiting in forward order would read an empty list.
         things.get(i).solve();
      }
      
      // Starts at DATA_LENGTH because getPrevious reads indices i-1 down to i-DATA_LENGTH.
      for(int i = DATA_LENGTH; i < things.size(); i++)
      {
         ArrayList<String> prevData = getPrevious(things, i);
         things.get(i).print(0, prevData);
      }
   }
   
   /**
    * Returns 48 strings: prices for indices i-1 down to i-24, then DNI values in the same order;
    * for i = 30 that is indices 29 down to 6, twice.
    */
   private ArrayList<String> getPrevious(ArrayList<TimeStep> things, int i)
   {
      ArrayList<String> strings = new ArrayList<>();
      for(int j = 1; j <= DATA_LENGTH; j++)
      {
         strings.add("" + things.get(i-j).price);
      }
      
      for(int j = 1; j <= DATA_LENGTH; j++)
      {
         strings.add("" + things.get(i-j).DNI);
      }
      return strings;      
   }
}
