/*
 * Editable copy of a field's heliostat layout. Positions are read and shifted by index in the
 * inherited table, then generateField builds a new Field from them. Setters ignore indices outside
 * the table, and getters return 0 for them.
 */
package zalvoDor;

import zalvoDor.SimAnnealing.FieldState;

import plantModel.plant.Field;

public class ModifiableFieldState extends FieldState{

  public ModifiableFieldState(Field f) {
    super(f);
  }

  public void moveHelioRelative(double xShift, double yShift, int helioNumber){
    if(helioNumber >= 0 && helioNumber < heliostatParams.length){
      // x is the east shift and y is the north shift; for example, east 10 shifted by -2 becomes
      // 8.
      resetHelioPosition(heliostatParams[helioNumber][EAST] + xShift, heliostatParams[helioNumber][NORTH] + yShift, helioNumber);
    }
  }

  public void resetHelioPosition(double x, double y, int helioNumber){
    if(helioNumber >= 0 && helioNumber < heliostatParams.length){
      heliostatParams[helioNumber][EAST] = x;
      heliostatParams[helioNumber][NORTH] = y;
    }
  }
  
  public double getE(int helioNum){
    double output = 0;
    if(helioNum >=0 && helioNum < heliostatParams.length){
      output = heliostatParams[helioNum][EAST];
    }
    return output;
  }
  
  public double getN(int helioNum){
    double output = 0;
    if(helioNum >=0 && helioNum < heliostatParams.length){
      output = heliostatParams[helioNum][NORTH];
    }
    return output;
  }
  
  public int getNumHeliostats(){
    return heliostatParams.length;
  }
}
