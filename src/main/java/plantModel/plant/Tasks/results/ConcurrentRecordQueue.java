/*
 * Queue of result records keyed by time. add merges a value into the first record with an equal
 * DateTime, or appends a new record when none matches.
 */
package plantModel.plant.Tasks.results;

import java.util.concurrent.ConcurrentLinkedQueue;

import plantModel.plant.DateTime;

public class ConcurrentRecordQueue extends
        ConcurrentLinkedQueue<ResultRecord> {
    public void add(DateTime dt, ResultType type, double result) {
        boolean found = false;

        for (ResultRecord r : this) {
            // Only the first matching record is updated; any later duplicates for the same time
            // are left untouched.
            if (!found && r.getTime().equals(dt)) {
                r.addResult(type, result);
                found = true;
            }
        }
        if (!found) {
            this.add(new ResultRecord(dt, type, result));
        }
    }

    /**
     * Appends an empty record only when no record for this time exists.
     */
    public void add(DateTime dt) {
        boolean found = false;

        for (ResultRecord r : this) {
            if (!found && r.getTime().equals(dt)) {
                found = true;
            }
        }
        if (!found) {
            this.add(new ResultRecord(dt));
        }
    }


}
