/*
 * Wraps another ListenerModel and routes each mouse or key event both to the subclass's decorated*
 * hook and to the wrapped model. With childFirst set, the wrapped model sees the event first;
 * otherwise the hook does. The value returned is always the hook's result. The wrapped model's
 * result only sets done, and once it returns true it gets no more events of any kind until
 * decorate is called again.
 */
package UI.mainScreen;

import UI.everything3d.io.ListenerModel;

import java.awt.event.MouseEvent;

import javax.swing.KeyStroke;

public abstract class DecoratorListenerModel implements ListenerModel {
    
    /**
     * Null until decorate is called; while it is null, events reach only the hooks.
     */
    private ListenerModel decorated;
    /**
     * Shared by every event type: a true returned by the wrapped model for a push also stops its
     * moves, keys and so on.
     */
    private boolean done = false;
    private boolean childFirst;
    
    /**
     * Sets the decorated model. If giveChildMessagesFirst is true, messages are sent to the
     * decorated model first. Otherwise, they are handled by this model first.
     * @param toBeDecorated model to decorate
     * @param giveChildMessagesFirst
     */
    public void decorate(ListenerModel toBeDecorated, boolean giveChildMessagesFirst) {
        
        // Resetting done here lets a newly wrapped model receive events even if the previous one
        // had finished.
        decorated = toBeDecorated;
        childFirst = giveChildMessagesFirst;
        done = false;
    }
    
    /**
     * Same as decorate(model, false): the subclass's hook always runs before the wrapped model.
     */
    protected void decorate(ListenerModel toBeDecorated) {
        decorated = toBeDecorated;
        childFirst = false;
        done = false;
    }
    
    @Override
    public void cleanUp() {
        // The subclass cleans up before the wrapped model does, and cleanUp ignores done.
        decoratedCleanUp();
        if (decorated != null) decorated.cleanUp();
    }
    
    protected abstract void decoratedCleanUp();
    protected abstract boolean decoratedOnEnterFrame(MouseEvent e);
    protected abstract boolean decoratedOnExitFrame(MouseEvent e);
    protected abstract boolean decoratedOnPush(MouseEvent e);
    protected abstract boolean decoratedOnRelease(MouseEvent e);
    protected abstract boolean decoratedOnMoved(MouseEvent e);
    protected abstract boolean decoratedOnDragged(MouseEvent e);
    protected abstract boolean decoratedOnKey(KeyStroke k);
    
    @Override
    public boolean onEnterFrame(MouseEvent e) {
        if (childFirst) {
            // The wrapped model runs first but its result is kept only in done, and the hook's
            // result is returned.
            if (decorated != null && !done) done = decorated.onEnterFrame(e);
            return decoratedOnEnterFrame(e);
        }
        
        // For example, if the hook returns false and the wrapped model returns true, this returns
        // false and sets done, so later events reach only the hooks.
        boolean result = decoratedOnEnterFrame(e);
        if (decorated != null && !done) done = decorated.onEnterFrame(e);
        return result;
    }
    
    @Override
    public boolean onExitFrame(MouseEvent e) {
        if (childFirst) {
            if (decorated != null && !done) done = decorated.onExitFrame(e);
            return decoratedOnExitFrame(e);
        }
        
        boolean result = decoratedOnExitFrame(e);
        if (decorated != null && !done) done = decorated.onExitFrame(e);
        return result;
    }
    
    /**
     * Follows the same pattern as onEnterFrame, as do the remaining event methods.
     */
    @Override
    public boolean onPush(MouseEvent e) {
        if (childFirst) {
            if (decorated != null && !done) done = decorated.onPush(e);
            return decoratedOnPush(e);
        }
        
        boolean result = decoratedOnPush(e);
        if (decorated != null && !done) done = decorated.onPush(e);
        return result;
    }
    
    @Override
    public boolean onRelease(MouseEvent e) {
        if (childFirst) {
            if (decorated != null && !done) done = decorated.onRelease(e);
            return decoratedOnRelease(e);
        }
        
        boolean result = decoratedOnRelease(e);
        if (decorated != null && !done) done = decorated.onRelease(e);
        return result;
    }

    @Override
    public boolean onMoved(MouseEvent e) {
        if (childFirst) {
            if (decorated != null && !done) done = decorated.onMoved(e);
            return decoratedOnMoved(e);
        }
        
        boolean result = decoratedOnMoved(e);
        if (decorated != null && !done) done = decorated.onMoved(e);
        return result;
    }
    
    @Override
    public boolean onDragged(MouseEvent e) {
        if (childFirst) {
            if (decorated != null && !done) done = decorated.onDragged(e);
            return decoratedOnDragged(e);
        }
        
        boolean result = decoratedOnDragged(e);
        if (decorated != null && !done) done = decorated.onDragged(e);
        return result;
    }
    
    /**
     * Keys follow the same routing as mouse events, so a finished wrapped model stops receiving
     * keys too.
     */
    @Override
    public boolean onKey(KeyStroke k) {
        if (childFirst) {
            if (decorated != null && !done) done = decorated.onKey(k);
            return decoratedOnKey(k);
        }
        
        boolean result = decoratedOnKey(k);
        if (decorated != null && !done) done = decorated.onKey(k);
        return result;
    }
    
    
}
