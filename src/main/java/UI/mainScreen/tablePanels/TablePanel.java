package UI.mainScreen.tablePanels;

import java.awt.Component;

import javax.swing.Box;

/**
 * A TablePanel is essentially a special purpose ViewPanel for a table that can either 'display a table' or 'tell the user that no forms can be displayed'
 *
 */
public class TablePanel{ 
	
	private Component validScreen;
	
	private Component naScreen;

	private Box v;
	
	public TablePanel(Component validScreen, Component naScreen) {
		v = Box.createHorizontalBox();
		
		this.validScreen = validScreen;
		
		this.naScreen = naScreen;
		
		viewValidScreen();
		
	}
	

	/**
	 * Removing a component that is not present is harmless, so this may be called repeatedly.
	 */
	public void viewValidScreen(){
		v.remove(naScreen);
		v.add(validScreen);
		// Revalidate and repaint are needed for the swap to show on screen.
		v.revalidate();
		v.repaint();
	}
	
	
	public void viewNAScreen(){
		v.remove(validScreen);
		v.add(naScreen);
		v.revalidate();
		v.repaint();
	}
	
	
	/**
	 * Return the main view panel
	 * @return a Component
	 */
	public Component getComponent() {
		return v;
	}
	
	
}
