package zalvoDor;

import UI.SunapseFrame;

import plantModel.plant.Field;

public class ExperimentRunner{
	
  public static void main(String[] args){
    throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tLocation cannot be resolved\n");
  }
  
  public static Field runSimAnnealing(Field f, SunapseFrame c){
    throw new Error("Unresolved compilation problem: \n\tThe constructor Sun(DateTime) is undefined\n");
  }
}
