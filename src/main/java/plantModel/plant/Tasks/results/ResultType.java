/*
 * Kinds of result a ResultRecord can hold, used as its map keys.
 */
package plantModel.plant.Tasks.results;

public enum ResultType {
    BLOCKING, SHADING, BLOCKING_AND_SHADING, COSINE
}
