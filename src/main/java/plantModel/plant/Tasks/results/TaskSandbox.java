/*
 * Entry point that builds a field from FieldFactory and constructs a Sun at a fixed DateTime,
 * keeping no reference.
 */
package plantModel.plant.Tasks.results;

import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.Sun;

import tests.FieldFactory;

public class TaskSandbox {
    public static void main(String[] argv) {
        Field f = FieldFactory.generateTwoIdenticalSmallSecondaryField();
        new Sun(new DateTime(10.0, 10, 2013), f);

    }
}
