/*
 * One time with a map from result type to value. Adding a type that is already present overwrites
 * its value.
 */
package plantModel.plant.Tasks.results;

import java.util.HashMap;
import java.util.Map;

import plantModel.plant.DateTime;

public class ResultRecord {
    private DateTime time;
    private Map<ResultType, Double> results;

    public ResultRecord(DateTime time, ResultType type, double result) {
        setTime(time);
        results = new HashMap<ResultType, Double>();
        addResult(type, result);

    }

    public ResultRecord(DateTime time) {
        setTime(time);
        results = new HashMap<ResultType, Double>();
    }

    public void addResult(ResultType type, double result) {
        results.put(type, new Double(result));
    }

    public boolean containsRecord(ResultType type) {
        return results.containsKey(type);
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    /**
     * For a type never added, get returns null and doubleValue throws NullPointerException, so
     * check containsRecord first.
     */
    public double getRecord(ResultType type) {
        return results.get(type).doubleValue();
    }
}
