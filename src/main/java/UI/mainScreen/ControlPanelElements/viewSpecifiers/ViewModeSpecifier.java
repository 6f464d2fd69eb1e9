package UI.mainScreen.ControlPanelElements.viewSpecifiers;

import UI.mainScreen.ViewMode;

import java.awt.Component;

/**
 * A ViewSpecifier specifies the bits of information needed to create an object inheriting from ViewMode.
 */
public interface ViewModeSpecifier
{
    String getName();

    ViewMode getViewMode();

    Component getComponent();
}
