/*
 * A design view that holds one Field and at most one active Mode, keeping the scene graph, the
 * input listener, the cursor and the metrics panel in step with them. Guideline and heliostat
 * changes go to the Field and then to the metrics panel, which shows the newest item's data or
 * drops what was removed. Tools start from a Design menu, each click building a fresh mode that is
 * installed through setMode.
 */
package UI.mainScreen.DesignPanel;

import UI.everything3d.TextureMode;
import UI.mainScreen.DesignPanel.DesignEngine.DesignPanel;
import UI.mainScreen.DesignPanel.FieldDrawable.FieldDrawable;
import UI.mainScreen.DesignPanel.Modes.ArcGuidelineMode;
import UI.mainScreen.DesignPanel.Modes.CopyMode;
import UI.mainScreen.DesignPanel.Modes.LinearGuidelineMode;
import UI.mainScreen.DesignPanel.Modes.Mode;
import UI.mainScreen.DesignPanel.Modes.MoveMode;
import UI.mainScreen.ViewMode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

public class SunapseDesignPanel extends DesignPanel {

	private static final long serialVersionUID = -4883689490769344027L;
	
	private SunapseDesignMetricsPanel metrics;
	private Field f;
	private Mode mode;
	private ViewMode vm;
	private TextureMode tm;
	
	public void setField(Field f) {
		// The old field is finished before this.f is replaced, so the metrics panel can still
		// match it by identity.
		if(metrics != null){
			metrics.setDataFinished(this.f);
		}
		this.f = f;
		// Ending any mode first detaches it, before the root's children are all replaced by a
		// drawable of the new field.
		setMode(null);
		if(metrics != null){
			metrics.setDataModel(f);
		}
		getRootNode().detachAllChildren();
		getRootNode().attachChild(new FieldDrawable(this, f));
	}

	@Override 
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		if(this.mode != null){
			// Name of the active mode in light grey at the top-left corner.
			g.setColor(Color.white.darker());
			g.drawString(mode.getName(), 5, 15);
		}
	}
	
	public void setSunapseDesignMetricsPanel(SunapseDesignMetricsPanel metrics){
		this.metrics = metrics;
	}
	
	@Override
	public void onEmptySelection() {
		// Needs the metrics panel to be set; with nothing selected, the field's own data is shown
		// again.
		this.metrics.setDataModel(this.f);
	}
	
	@Override
	public Collection<KeyStroke> getKeyRequests() {
		Set<KeyStroke> keySet = new HashSet<KeyStroke>();
		keySet.addAll(super.getKeyRequests());
		// Escape is added to the parent's key set; the HashSet drops duplicates.
		keySet.add(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
		return keySet;
	}

	public SunapseDesignMetricsPanel getSunapseDesignMetricsPanel() {
		return metrics;
	}
	
	@Override
	public void appUpdate() {}

	public void addGuideline(Guideline g) {
		if(this.f != null){
			this.f.addGuideline(g);
			this.metrics.setDataModel(g);
		}
	}
	
	public void removeGuideline(Guideline g){
		this.f.removeGuideline(g);
		this.metrics.setDataFinished(g);
	}

	public void addHeliostat(Heliostat h) {
		if(this.f != null){
			this.f.putHeliostat(h);
			this.metrics.setDataModel(h);
		}
	}
	
	public void removeHeliostat(Heliostat h){
		if(this.f != null){
			this.f.removeHeliostat(h);
			this.metrics.setDataFinished(h);
		}
	}

	public Field getField(){
		return this.f;
	}

	public void setMode(Mode m) {
		// The old mode is removed from the scene, released as listener and finished in metrics
		// before the new one is attached.
		if(this.mode != null){
			getRootNode().detachChild(this.mode);
			getListenerController().listenerFinished(this.mode);
			if(this.metrics != null){
				this.metrics.setDataFinished(this.mode);
			}
		}
		if(m != null){
			getRootNode().attachChild(m);
			if(this.metrics != null){
				this.metrics.setDataModel(m);
			}
		}
		// A null m still goes through, clearing the exclusive listener; the cursor is a crosshair
		// only while a mode is active.
		getListenerController().setExclusiveListener(m);
		int cursorID = (m == null) ? Cursor.DEFAULT_CURSOR : Cursor.CROSSHAIR_CURSOR;
		if(this.metrics != null){
			this.metrics.requestFocus();
			this.metrics.setCursor(Cursor.getPredefinedCursor(cursorID));
		}
		setCursor(Cursor.getPredefinedCursor(cursorID));
		// Stored before onAttach, so anything onAttach calls on this panel, such as
		// getConstructionGuideline, already sees the new mode.
		this.mode = m;
		if(this.mode != null){
			this.mode.onAttach();
		}
	}
	
	public Guideline getConstructionGuideline(){
		if(mode == null){
			return null;
		}
		return mode.getGuideline();
	}

	/**
	 * One menu whose items start each design tool.
	 */
	public Collection<JMenu> getMenus() {
		JMenu tools = new JMenu("Design");
		addTool(tools, () -> new LinearGuidelineMode(this));
		addTool(tools, () -> new ArcGuidelineMode(this));
		addTool(tools, () -> new CopyMode(this));
		addTool(tools, () -> new MoveMode(this));
		return Collections.singletonList(tools);
	}
	
	/**
	 * Each start makes a fresh mode, since a mode keeps the points clicked so far.
	 */
	private void addTool(JMenu menu, final Supplier<Mode> tool) {
		// A throwaway instance made only to read the label; each click builds another.
		JMenuItem item = new JMenuItem(tool.get().getName());
		item.addActionListener(e -> setMode(tool.get()));
		menu.add(item);
	}

	public void setViewMode(ViewMode viewMode) {
		this.vm = viewMode;
	}
	
	public ViewMode getViewMode(){
		return this.vm;
	}

	public void setTextureMode(TextureMode textureMode) {
		this.tm = textureMode;
	}
	
	public TextureMode getTextureMode(){
		return this.tm;
	}
}
