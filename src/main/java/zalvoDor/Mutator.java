/*
 * Produces randomly altered copies of a field. Each method edits a ModifiableFieldState built from
 * f, so f itself is untouched, and returns the field that generateField builds.
 */
package zalvoDor;

import plantModel.plant.Field;

public class Mutator {

  public static Field randomHeliostatMovement(Field f, double maxDistance){
    double move;
    ModifiableFieldState nextFieldState = new ModifiableFieldState(f);

    for(int i = 0; i < f.numberOfHeliostats(); i++){
      double newNorth = Math.random() * maxDistance;
      //Bound newEast so newNorth^2 + newEast^2 <= maxDistance^2
      double newEast = Math.random() * Math.sqrt(maxDistance*maxDistance - newNorth*newNorth);
      
      //Randomise +ve/-ve directions
      move = Math.round(Math.random());
      // Math.round(Math.random()) is 0 or 1, so each axis is negated about half the time.
      if(move % 2 == 0){
        newEast *= -1;
      }
      move = Math.round(Math.random());
      if(move % 2 == 0){
        newNorth *= -1;
      }
      
      nextFieldState.moveHelioRelative(newEast, newNorth, i);
    }
    return nextFieldState.generateField();
  }
  
  public static Field randomRowMovement(Field f, double maxDistance){
    double newNorth;
    double newEast = 0;
    double previousN = 0;
    double storedN = 0;
    double move;
    ModifiableFieldState nextFieldState = new ModifiableFieldState(f);
    
    for(int i = 0; i < nextFieldState.getNumHeliostats(); i++){
    	
    	// A heliostat starts a new row when its north exceeds 1.3 times the previous heliostat's
    	// moved north. Each row then shares one random north shift, with east kept at 0. With
    	// norths 10, 11 and 20 and a shift of 0.5, 10 starts a row, 11 is below 13.65 and joins
    	// it, and 20 exceeds 14.95 and starts another.
    	if(Math.abs(nextFieldState.getN(i)) > 1.3 * Math.abs(previousN)){
    		newNorth = Math.random() * maxDistance;
    		newEast = 0;
    			
    		storedN = newNorth;
    		
    		move= Math.round(Math.random());
        if(move % 2 == 0){
        	storedN *= -1;
        }
        
        nextFieldState.moveHelioRelative(newEast, storedN, i);
    	}
    	else{
    		nextFieldState.moveHelioRelative(newEast, storedN, i);
    	}
    	
    	previousN = nextFieldState.getN(i);
    }
    
    return nextFieldState.generateField();
  }

  public static Field randomRectangularRespacingKeepingShape(Field f, double maxDistance){
    double newNorthRectangleFactor = maxDistance * Math.random();
    double newEastRectangleFactor = maxDistance * Math.random();

    ModifiableFieldState nextFieldState = new ModifiableFieldState(f);

    for(int i = 0; i < nextFieldState.getNumHeliostats(); i++){
      // Shifting each coordinate by itself times a factor scales it by 1 + factor (east 20 with
      // factor 0.1 becomes 22). This spreads the field about the origin while keeping its shape.
      nextFieldState.moveHelioRelative(nextFieldState.getE(i) * newEastRectangleFactor, nextFieldState.getN(i) * newNorthRectangleFactor, i);
    }

    return nextFieldState.generateField();
  }
}
