/*
 * A Swing panel whose constructor throws an Error right after the JPanel set-up, so creating one
 * never returns an instance. createFieldDataset and createChart also throw an Error every time
 * instead of returning the XYDataset or JFreeChart named in their signatures. These chart types
 * come from the JFreeChart library, and each Error's message is a newline-separated list of type
 * names.
 */
package UI.mainScreen;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JPanel;

import org.jfree.chart.JFreeChart;
import org.jfree.data.xy.XYDataset;

public class GraphView extends JPanel {

    private static final int TOP_HEIGHT = 100;
    private static final int WIDTH = 500;
    private Dimension size;

    public GraphView() {
        super();

        // The condition is always true, so every construction ends in the throw.
        if (true) {
            throw new Error(
                    "Unresolved compilation problems: \n"
                            + "\tThe method createChart(XYDataset) from the type GraphView refers to the missing type JFreeChart\n"
                            + "\tXYDataset cannot be resolved to a type\n"
                            + "\tXYSeries cannot be resolved to a type\n"
                            + "\tXYSeries cannot be resolved to a type\n"
                            + "\tXYSeriesCollection cannot be resolved to a type\n"
                            + "\tXYSeriesCollection cannot be resolved to a type\n"
                            + "\tJFreeChart cannot be resolved to a type\n"
                            + "\tXYDataset cannot be resolved to a type\n"
                            + "\tJFreeChart cannot be resolved to a type\n"
                            + "\tChartFactory cannot be resolved\n"
                            + "\tPlotOrientation cannot be resolved to a variable\n"
                            + "\tXYPlot cannot be resolved to a type\n"
                            + "\tXYLineAndShapeRenderer cannot be resolved to a type\n"
                            + "\tXYLineAndShapeRenderer cannot be resolved to a type\n"
                            + "\tNumberAxis cannot be resolved to a type\n"
                            + "\tNumberAxis cannot be resolved to a type\n"
                            + "\tNumberAxis cannot be resolved\n");
        }
    }

    /**
     * Ends in an Error on every call and returns nothing.
     */
    private XYDataset createFieldDataset(ArrayList<Double> overallRanges) {
        throw new Error("Unresolved compilation problems: \n"
                + "\tXYDataset cannot be resolved to a type\n"
                + "\tXYSeries cannot be resolved to a type\n"
                + "\tXYSeries cannot be resolved to a type\n"
                + "\tXYSeriesCollection cannot be resolved to a type\n"
                + "\tXYSeriesCollection cannot be resolved to a type\n");
    }

    /**
     * Ends in an Error on every call, so no chart is returned.
     */
    JFreeChart createChart(XYDataset dataset) {
        throw new Error("Unresolved compilation problems: \n"
                + "\tJFreeChart cannot be resolved to a type\n"
                + "\tXYDataset cannot be resolved to a type\n"
                + "\tJFreeChart cannot be resolved to a type\n"
                + "\tChartFactory cannot be resolved\n"
                + "\tPlotOrientation cannot be resolved to a variable\n"
                + "\tXYPlot cannot be resolved to a type\n"
                + "\tXYLineAndShapeRenderer cannot be resolved to a type\n"
                + "\tXYLineAndShapeRenderer cannot be resolved to a type\n"
                + "\tNumberAxis cannot be resolved to a type\n"
                + "\tNumberAxis cannot be resolved to a type\n"
                + "\tNumberAxis cannot be resolved\n");
    }
}
