/*
 * Lets an implementing class hand out the ListenerModel it holds.
 */
package UI.everything3d.Modes;

import UI.everything3d.io.ListenerModel;

public interface ListenerModelParent {
    public ListenerModel getListenerModel();
}
