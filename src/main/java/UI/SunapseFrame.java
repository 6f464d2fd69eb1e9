/*
 * Runs the main application window, swapping its central content from a splash screen to the main
 * controller panel once a field is available. run shows the splash. Opened project files and new
 * fields reach showNewField, which builds the controller panel once and hands later fields to it.
 * A global key dispatcher makes releasing Escape or Enter return focus to that panel, and closing
 * the window lets the panel clean up before the process exits.
 */
package UI;

import UI.FileFilters.SUNFilter;
import UI.mainScreen.ControllerPanel;
import UI.mainScreen.FileDialog;
import UI.newFieldScreen.FieldPropertiesDialog;
import UI.splashScreen.SplashScreen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import plantModel.plant.Field;
import plantModel.plant.FieldReader;

import Utilities.DialogFactory;

public class SunapseFrame extends JFrame implements Runnable{

	private static final long serialVersionUID = -9028312739170753020L;

	private int baseHeight = 0;
	private int baseWidth = 0;

	private JPanel content;

	private ControllerPanel cp;
	
	public SunapseFrame(){
		super("Sunapse Illuminate");

		Dimension screenD = Toolkit.getDefaultToolkit().getScreenSize();
		// The main screen size is capped at 1024×768 and at 90% of the screen; e.g. a 1280×720
		// screen gives 1152×648 usable, so the base is 1024×648 at location (100, 0).
		int w = (int)(screenD.getWidth() * 0.9);
		int h = (int)(screenD.getHeight() * 0.9);

		baseHeight = Math.min(768, h);
		baseWidth = Math.min(1024, w);

		setLocation(Math.min(100, w-baseWidth), Math.min(40, h - baseHeight));
		
		setLayout(new BorderLayout());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		content = new JPanel();

		content.setLayout(new BorderLayout());
		add(content, BorderLayout.CENTER);


		setResizable(true);

		// Lets the controller panel release its resources before the frame disposes and exits.
		addWindowListener(new CloseListener() {
			public void windowClosing(WindowEvent e) {
				if(cp != null) {
					cp.onDestroy();
				}
				onDestroy();
			}
		});
		
		buildKeyManager();
	}
	
	private void buildKeyManager() {
		KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		manager.addKeyEventDispatcher(new KeyManager());

		// Releasing Escape or Enter pulls focus back to the controller panel, once one exists.
		KeyManager.addKeyReleasedListener(KeyEvent.VK_ESCAPE, new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
				if(cp != null) {
					cp.requestFocus();
					cp.requestFocusInWindow();
				}
			}

			@Override
			public void keyTyped(KeyEvent e) {
			}

		});

		KeyManager.addKeyReleasedListener(KeyEvent.VK_ENTER, new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
				if(cp != null) {
					cp.requestFocus();
					cp.requestFocusInWindow();
				}
			}

			@Override
			public void keyTyped(KeyEvent e) {
			}

		});
	}

	@Override
	public void run() { //Entry point
		showSplash();
		this.setVisible(true);
	}

	/**
	 * Clears any previous content and sizes the frame to 600×480 around the splash.
	 */
	public void showSplash(){
		content.removeAll();
		buildSplashScreen();
		pack();
	}

	public void showNewFieldDesigner() {
		buildFieldProperties(null);
	}
	
	public void showFieldProperties(Field f) {
		buildFieldProperties(f);
	}
	
	/**
	 * A null field is ignored. The first field replaces the splash with the main screen; later
	 * ones go to the existing controller panel.
	 */
	public void showNewField(Field f){
		
		if(f != null){
			if(cp != null) {
				cp.newField(f);
			} else {
				content.removeAll();
				buildMainScreen(f);
				pack();
			}
		}
	}
	
	/**
	 * Opens a .sun project; a null path asks the user for one. A cancelled dialog does nothing.
	 */
	public void openFile(String path) {
		if(path == null) {
			path = FileDialog.getOpenPath(this, new SUNFilter());
		}
		// Any failure while reading shows an error dialog instead of propagating.
		if(path != null) {
			try {
				showNewField(FieldReader.readField(path));
			} catch(Exception e) {
				DialogFactory.error(this, "Open Project", "There was an error reading that project file.");
			}
		}
	}
	
	private void buildFieldProperties(Field f) {
		FieldPropertiesDialog fieldCreator = new FieldPropertiesDialog(this, f);
		fieldCreator.setResizable(true);
		Dimension d = new Dimension(450, 350);
		fieldCreator.setMinimumSize(d);
		fieldCreator.setSize(d);
		fieldCreator.setPreferredSize(d);
		fieldCreator.setLocationRelativeTo(null);
		// The dialog is modal, so setVisible blocks until it closes.
		fieldCreator.setModal(true);
		fieldCreator.setVisible(true);
	}

	private void buildSplashScreen(){
		Dimension splashd = new Dimension(600, 480);
		this.setMinimumSize(splashd);
		this.setSize(splashd);
		this.setPreferredSize(splashd);
		
		SplashScreen splashScreen = new SplashScreen(this);
		content.add(splashScreen, BorderLayout.CENTER);
	}

	/**
	 * Sizes the frame to the base dimensions with a 480×480 minimum, then adds the controller
	 * panel and takes its menu bar.
	 */
	private void buildMainScreen(Field f){
		this.setResizable(true);
		Dimension maind = new Dimension(baseWidth, baseHeight);
		this.setSize(maind);
		this.setPreferredSize(maind);
		this.setMinimumSize(new Dimension(480, 480));

		cp = new ControllerPanel(f, this);
		content.add(cp, BorderLayout.CENTER);
		buildMenuBar(cp);
	}

	public void buildMenuBar(ControllerPanel main){
		setJMenuBar(main.getMenuBar());
	}
	
	/**
	 * Ends the whole JVM with status 0 after disposing the frame.
	 */
	public void onDestroy(){
		this.dispose();
		System.exit(0);
	}
}
