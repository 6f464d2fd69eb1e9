/*
 * Command-line entry point that loads a field file and optimises it by simulated annealing for one
 * date and time. It then writes the best field to a file. main sets the static dateTime before
 * runSimAnnealing reads it to place the sun.
 */
package zalvoDor;

import Output.Exporter;

import UI.SunapseFrame;

import Utilities.P;

import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.FieldReader;
import plantModel.plant.Sun;
import zalvoDor.SimAnnealing.SimAnnealing;

public class ExperimentRunner{
	
  /**Date and time the field is optimised for; main sets it from its arguments.*/
  private static DateTime dateTime = new DateTime();
	
  public static void main(String[] args) throws Exception{
    if(args.length != 7){
      P.ln("Usage: ExperimentRunner project.sun day month year hour minute output.sun");
      return;
    }
    Field f = FieldReader.readField(args[0]);
    // Takes day, month, year, hour and minute from the usage order and passes them as hour,
    // minute, day, month, year.
    dateTime = new DateTime(Integer.parseInt(args[4]), Integer.parseInt(args[5]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    P.ln(Exporter.exportToSun(runSimAnnealing(f, null), args[6]) ? "Wrote " + args[6] : "Could not write " + args[6]);
  }
  
  /**
   * The frame c may be null; without main, dateTime is the default DateTime.
   */
  public static Field runSimAnnealing(Field f, SunapseFrame c){
    SimAnnealing sa = new SimAnnealing(f, new Sun(dateTime, f), c);
    sa.run();
    return sa.getField();
  }
}
