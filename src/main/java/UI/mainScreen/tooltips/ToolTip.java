/*
 * Base for undecorated, dark-grey popup dialogs tied to a ListenerModel. The owner frame is one
 * static field shared by every tooltip, so setFrame must be called before any tooltip is built.
 * The second constructor adds a single child and packs the dialog to fit it.
 */
package UI.mainScreen.tooltips;

import UI.everything3d.io.ListenerModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

public abstract class ToolTip extends JDialog {
	private static final long serialVersionUID = -7470683903309209244L;
	
	protected ListenerModel parent;
	
	private static JFrame mainFrame;
	
	public abstract void cleanUp();
	
	public static final void setFrame(JFrame mainFrame){
		ToolTip.mainFrame  = mainFrame;
	}
	
	/**
	 * 
	 * @param parent parent model
	 */
	protected ToolTip(ListenerModel parent) {
		super(mainFrame, "woo");
		this.parent = parent;
				
		setUndecorated(true);
		setBackground(Color.DARK_GRAY);
		setLayout(new BorderLayout());
	}
	
	protected ToolTip(ListenerModel parent, Component child){
		this(parent);
		this.add(child);
		pack();
	}
	
}
