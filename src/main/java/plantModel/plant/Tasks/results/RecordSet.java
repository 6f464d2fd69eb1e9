/*
 * Ordered list of result records. The three-argument add merges into the first record with an
 * equal time, but add(dt) appends without checking, so it can create duplicate times.
 */
package plantModel.plant.Tasks.results;

import java.util.ArrayList;
import java.util.List;

import plantModel.plant.DateTime;

public class RecordSet {

    private ArrayList<ResultRecord> records = new ArrayList<ResultRecord>();


    public void add(DateTime dt, ResultType type, double result) {
        boolean found = false;

        for (ResultRecord r : records) {
            if (!found && r.getTime().equals(dt)) {
                r.addResult(type, result);
                found = true;
            }
        }
        if (!found) {
            records.add(new ResultRecord(dt, type, result));
        }
    }

    public void add(DateTime dt) {
        records.add(new ResultRecord(dt));
    }

    /**
     * The queue holds the same record objects, so changes through either view show in both.
     */
    public ConcurrentRecordQueue getConcurrentRecordQueue() {
        ConcurrentRecordQueue queue = new ConcurrentRecordQueue();
        for (ResultRecord r : records) {
            queue.add(r);
        }
        return queue;
    }


    public int getSize() {
        return records.size();
    }

    /**
     * Returns the live list, so callers' edits change this set.
     */
    public List<ResultRecord> getRecordList() {
        return records;
    }
}
