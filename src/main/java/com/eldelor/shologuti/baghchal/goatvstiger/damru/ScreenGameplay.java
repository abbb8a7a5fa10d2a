/*
 * Runs one match of a two-sided capture game on a 9 by 5 grid of points, drawing the board, pieces
 * and HUD with scene2d and handling human taps, a computer opponent and undo. matrix holds the
 * rules state while MySholo actors in groupObject mirror it on screen. getDirectionList followed
 * by findValidDirection turns a point into the steps and jumps it may make, and every caller reads
 * those results from shared scratch lists that each call overwrites. A move goes through
 * movetodestination, which animates it, removes any captured piece, chains further captures and
 * then calls changeTurn, which either waits for a tap or schedules the computer's reply. The game
 * ends in passwork when one side has captured all 16 opposing pieces or the side to move has no
 * move.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * Serves as both the screen and the first input processor, so back and escape reach keyDown before
 * the stage sees them.
 */
public class ScreenGameplay extends InputAdapter implements Screen {

	public Stage stage;
	/**
	 * Set by pause and cleared by resume; while set, render still draws but stops advancing
	 * actions, so timed moves and the computer's delayed turn freeze where they are.
	 */
	boolean ispause;
	public AssetManager manager;
	/**
	 * Static so the static increaseUndoVal can add its floating notice; holds the background, HUD
	 * and undo button, and its touch listener dispatches the named buttons.
	 */
	static Group groupCommon;
	/**
	 * groupObject holds board lines, pieces and hint balls, and every rules query finds pieces
	 * there; groupPass is the result panel, built once by passwork and null otherwise.
	 */
	Group groupObject,groupPass;
	private Image []imgRect;
	/**
	 * labelcount shows the capture totals only in view 1; in views 2 and 3 the labels exist but
	 * stay empty.
	 */
	public static Label labelcount[];
	/**
	 * wincount[0] counts captures made by side 1 and wincount[1] those made by side 2; reaching 16
	 * ends the game because each side starts with 16 pieces.
	 */
	public static int []wincount;
	private MySholo imgSholoDummy;
	/**
	 * Tally circles for views 2 and 3: a capture by side 1 fills imgUser2 at index wincount[0],
	 * and a capture by side 2 fills imgUser1 at index wincount[1].
	 */
	public static Image []imgUser1,imgUser2;
	/**
	 * Stops keyDown from starting a second exit, and is also set while the result panel is up so
	 * back is ignored there.
	 */
	boolean isBackPressed;
	/**
	 * Carries state between the delayed steps of undorecursion: set once an undone record belongs
	 * to the other side from the record before it.
	 */
	boolean isoncerecursionofOpponent;
	/**
	 * Filled by escapingfromenemy with one entry per alsystemimg index: the safe landing points
	 * (or null), and whether any direction was flagged as exposed to a side 2 piece.
	 */
	private ArrayList<ArrayList<Ij>>alsystemescapeenemypos=new ArrayList<ArrayList<Ij>>();
	private ArrayList<Boolean>alsystemescapeenemyexist=new ArrayList<Boolean>();
	private ShapeRenderer shapeRendererObj;

	/**
	 * The piece being moved; set on a valid tap, by the computer and by capture chains, and
	 * cleared when the piece lands.
	 */
	private MySholo touchObj1;
	/**
	 * The hint ball tapped as destination; while it is non-null, further ball taps are ignored, so
	 * each move takes one destination.
	 */
	private MySholo touchObj2;
	
	/**
	 * The opponent piece the current move jumps over, or null for a plain move; it is removed and
	 * nulled 0.255 s into the move.
	 */
	private MySholo cutObj;
	/**
	 * alsystemimg and the three lists below are parallel and indexed together: a candidate piece,
	 * then copies of its targets, its capture landings and the jumped cells; the last two hold
	 * null when the piece has no capture.
	 */
	private ArrayList<MySholo>alsystemimg=new ArrayList<MySholo>();
	private ArrayList<ArrayList<Ij>>alsystemdirvalid=new ArrayList<ArrayList<Ij>>();
	private ArrayList<ArrayList<Ij>>alsystemdirvalidcut=new ArrayList<ArrayList<Ij>>();
	private ArrayList<ArrayList<Ij>>alsystemdirvalidcutpath=new ArrayList<ArrayList<Ij>>();
	/**
	 * killcounter counts captures since the last turn change; changeTurn shows imgkill as a banner
	 * when it reaches two or more, then resets it.
	 */
	Image imgkill;int killcounter;
	/**
	 * The record undone by the previous undorecursion step, used to see where one move ends; null
	 * between undo runs.
	 */
	private Undo undoOld;
	/**
	 * Left edge used for line and hint art, a quarter block right of startx.
	 */
	float startxx;
	
	
	/**
	 * Reused by getTurnPos, so each call overwrites the vector handed out by the call before.
	 */
	Vector2 vecturnpos=new Vector2();
	/**
	 * True when the game ended because the side to move had no move; passwork uses it to pick the
	 * result text, and retry and home reset it.
	 */
	public boolean finalGheraw=false;
	/**
	 * Only 0 or 1. TURN 0 moves side 2 pieces and TURN 1 moves side 1; in mode 0 the human is TURN
	 * 0 and the computer TURN 1.
	 */
	public static int TURN;
	public static int row,col;
	/**
	 * Cell values: -1 is not a board point, 0 an empty point, 1 or 2 a piece of that side; sized
	 * row by col in init.
	 */
	public static int [][]matrix;
	/**
	 * Layout values set in init in the 480 by 800 world; gap always ends up 0.
	 */
	public static float gap,starty,startx,block;
	public static Label labelTurn;
	private Image imgUndo;
	private Image imgUndoBox;
	/**
	 * Eight direction slots, same order in both arrays: 0 right, 1 left, 2 up, 3 down, 4 up-left,
	 * 5 down-right, 6 up-right, 7 down-left.
	 */
	private MySholo[]hintRect, hintBall;
	/**
	 * Pieces of the side to move that have at least one move; they pulse, and an empty list after
	 * findhintandaddaction means that side is stuck.
	 */
	ArrayList<MySholo>alhint=new ArrayList<MySholo>();
	
	/**
	 * Scratch lists shared by every rules query: getDirectionList fills aldummydir with one-step
	 * neighbours and alcut with jump landings, then findValidDirection fills the three aldirValid
	 * lists. Each call overwrites them, so callers copy what they need to keep.
	 */
	ArrayList<Ij> aldummydir=new ArrayList<Ij>();
	ArrayList<Ij> alcut=new ArrayList<Ij>();
	ArrayList<Ij> aldirValid=new ArrayList<Ij>();
	ArrayList<Ij> aldirValidCut=new ArrayList<Ij>();
	ArrayList<Ij> aldirValidCutPath=new ArrayList<Ij>();
	public static Label labelUndo;
	/**
	 * Move records, oldest first, added by movetodestination only in mode 0 and consumed from the
	 * end by undorecursion.
	 */
	private ArrayList<Undo>alundo;
	/**
	 * Only creates the two groups; groupCommon is added to the stage first so it draws beneath
	 * groupObject. Everything else waits for show.
	 */
	public ScreenGameplay(Stage stage,AssetManager manager) {
		this.stage=stage;          
		this.manager=manager;
		groupCommon=new Group();
		stage.addActor(groupCommon);
		groupObject=new Group();
		stage.addActor(groupObject);
	}
	@Override
	public void show() {
		shapeRendererObj=new ShapeRenderer();
		shapeRendererObj.setProjectionMatrix(stage.getCamera().projection);
		// Each show starts with an empty undo history.
		alundo=new ArrayList<Undo>();
		// Sizes are design pixels divided by 5, so the full background covers the 480 by 800
		// world.
		GetObjects.getImage(groupCommon, CommonGame.strPkg+"bg"+CommonGame.bgcounter+".jpg", 0, 0, 2400/5f, 4000/5f,1f,1f,true, Touchable.disabled, manager);
		// Used as a probe in the CPU lookahead. Its i, j and side are overwritten there.
		imgSholoDummy=new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"r1.png", manager), groupCommon, Color.DARK_GRAY, 0, 0,0,-1, 0, 0, 1/10f, 1/10f, 1f,true, Touchable.disabled);
		// viewcounter picks the HUD layout: 1 a score panel with counters, 2 bars above and below
		// the board with two rows of eight tally circles each, 3 side bars with a column of
		// sixteen.
		if (CommonGame.viewcounter==1) {
			GetObjects.getImage(groupCommon, CommonGame.strPkg+"scorepanel.png", 0, 400/5f, 2400/5f, 400/5f,1f,1f,true, Touchable.disabled, manager);
			GetObjects.getImage(groupCommon, CommonGame.strPkg+"red.png", 360/5f, 480/5f, 840/5f, 288/5f,1f,1f,true, Touchable.disabled, manager);
			GetObjects.getImage(groupCommon, CommonGame.strPkg+"green.png", 1200/5f, 480/5f, 840/5f, 288/5f,1f,1f,true, Touchable.disabled, manager);
		}else if (CommonGame.viewcounter==2) {
			GetObjects.getImage(groupCommon, CommonGame.strPkg+"rect.png", 0, 3652f/5f, 2400/5f, 348f/5f,1f,1f,true, Touchable.disabled, manager);
			GetObjects.getImage(groupCommon, CommonGame.strPkg+"rect.png", 0, 440/5f, 2400/5f, 348f/5f,1f,1f,true, Touchable.disabled, manager);
			imgRect=new Image[2];
			// imgRect[0] belongs to TURN 0 and imgRect[1] to TURN 1; changeTurn pulses the one
			// whose turn it is.
			imgRect[0]=GetObjects.getImage(groupCommon, CommonGame.strPkg+(CommonGame.MODE==0?"youbtn":"user1btn")+".png",60/5f, 496f/5f, 528f/5f,  240/5f,1f,1f,true, Touchable.disabled, manager);
			imgRect[1]=GetObjects.getImage(groupCommon, CommonGame.strPkg+(CommonGame.MODE==0?"cpubtn":"user2btn")+".png", 1812f/5f, 3712f/5f, 528f/5f,  240/5f,1f,1f,true, Touchable.disabled, manager);
			imgUser1=new Image[16];
			imgUser2=new Image[16];
			for (int i = 0; i <2; i++) {
				for (int j = 0; j < 8; j++) {
					// Index i*8+j runs 0 to 15 across two rows of eight; each circle is 192/5 =
					// 38.4 units right of the last, and the second row sits 31.2 units lower.
					imgUser1[i*8+j]=GetObjects.getImage(groupCommon, CommonGame.strPkg+"circle.png", 120/5f+192f*j/5f, 3784f/5f-156*i/5f, 240/5f, 240/5f,1f,1f,true, Touchable.disabled, manager);
				}
			}
			for (int i = 0; i <2; i++) {
				for (int j = 0; j < 8; j++) {
					imgUser2[i*8+j]=GetObjects.getImage(groupCommon, CommonGame.strPkg+"circle.png", 715.2f/5f+192f*j/5f, 572/5f-156*i/5f, 240/5f, 240/5f,1f,1f,true, Touchable.disabled, manager);
				}
			}
		}else if (CommonGame.viewcounter==3) {
			GetObjects.getImage(groupCommon, CommonGame.strPkg+"rectl.png", 0, 860/5f, 288/5f, 2400/5f,1f,1f,true, Touchable.disabled, manager);
			GetObjects.getImage(groupCommon, CommonGame.strPkg+"rectr.png", 2112f/5f, 1180/5f, 288/5f, 2400/5f,1f,1f,true, Touchable.disabled, manager);
			imgRect=new Image[2];
			imgRect[0]=GetObjects.getImage(groupCommon, CommonGame.strPkg+(CommonGame.MODE==0?"youbtn":"user1btn")+".png",0, 496f/5f, 528f/5f,  240/5f,1f,1f,true, Touchable.disabled, manager);
			imgRect[1]=GetObjects.getImage(groupCommon, CommonGame.strPkg+(CommonGame.MODE==0?"cpubtn":"user2btn")+".png", 1872f/5f, 3712f/5f, 528f/5f,  240/5f,1f,1f,true, Touchable.disabled, manager);
			imgUser1=new Image[16];
			imgUser2=new Image[16];
			// The loop counts down so index 15-i runs 0 to 15: imgUser2 index 0 is the lowest
			// circle at y 168 and each next index is 28.8 higher, while imgUser1 below runs the
			// other way, index 0 at y 666.4 going down.
			for (int i = 15; i>=0; i--) {
				imgUser2[15-i]=GetObjects.getImage(groupCommon, CommonGame.strPkg+"circle.png", 24/5f, 3000/5f-144*i/5f, 240/5f, 240/5f,1f,1f,true, Touchable.disabled, manager);
			}
			for (int i = 15; i>=0; i--) {
				imgUser1[15-i]=GetObjects.getImage(groupCommon, CommonGame.strPkg+"circle.png", 2136f/5f, 1172/5f+144*i/5f, 240/5f, 240/5f,1f,1f,true, Touchable.disabled, manager);
			}
		}
		labeluser=new Label[2];
		labelcount=new Label[2];
		// Counts restart at zero on every show.
		wincount=new int[2];
		
		if (CommonGame.viewcounter==1) {
			labeluser[0]=GetObjects.getLabel(groupCommon, (CommonGame.MODE==0?"User : ":"User1 : "), CommonGame.font, Color.WHITE, 120f,            1340/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
			labeluser[1]=GetObjects.getLabel(groupCommon, (CommonGame.MODE==0?"CPU : ":"User2 : "), CommonGame.font, Color.WHITE, 1416f/5f, 1340/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
			labelcount[0]=GetObjects.getLabel(groupCommon, wincount[0]+"", CommonGame.font, Color.WHITE, 912/5f, 1340/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
			labelcount[1]=GetObjects.getLabel(groupCommon, wincount[1]+"", CommonGame.font, Color.WHITE, 1728/5f, 1340/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
			// In view 1 these dark overlays sit on the red and green panels; changeTurn hides the
			// overlay of the side to move, so only the waiting side's panel is darkened.
			imgRect=new Image[2];
			imgRect[0]=GetObjects.getImage(groupCommon, CommonGame.strPkg+"darkrect.png", 360/5f,          480/5f, 840/5f, 288/5f,1f,1f,true, Touchable.disabled, manager);
			imgRect[1]=GetObjects.getImage(groupCommon, CommonGame.strPkg+"darkrect.png", 1200/5f,          480/5f, 840/5f, 288/5f,1f,1f,true, Touchable.disabled, manager);
		}else if (CommonGame.viewcounter>1) {
			labelcount[0]=GetObjects.getLabel(groupCommon, "", CommonGame.font, Color.WHITE, 912/5f, 1340/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
			labelcount[1]=GetObjects.getLabel(groupCommon, "", CommonGame.font, Color.WHITE, 1728/5f, 1340/5f, 120f/5f, true, Touchable.disabled, false, Align.center);	
		}
		// Text and position are set by changeTurn.
		labelTurn=GetObjects.getLabel(groupCommon, "", CommonGame.fontTurn, Color.WHITE, 912/5f, 1340/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
		// The undo button exists only in mode 0; imgUndo stays null otherwise, and that null check
		// is what turns off undo recording in movetodestination.
		if (CommonGame.MODE==0) {
			imgUndo=GetObjects.getImage(groupCommon, CommonGame.strPkg+"undo.png", 1920f/5f, CommonGame.viewcounter==3?(0.13f*4000f/5f):(0.29f*4000f/5f),360f/5f,192f/5f,1f,true, Touchable.enabled, manager,"undo");
			imgUndoBox=GetObjects.getImage(groupCommon, CommonGame.strPkg+"chat.png", imgUndo.getX()+imgUndo.getWidth()/2, imgUndo.getY()+imgUndo.getHeight(), 180/5f, 168/5f,1f,true, Touchable.disabled, manager,null);
			// Shows the remaining undo count, or "Ad" at zero, when a tap offers a reward video
			// instead.
			labelUndo=GetObjects.getLabel(groupCommon, ""+(CommonGame.UNDO_VAL>0?CommonGame.UNDO_VAL:"Ad"), CommonGame.fontUndo, Color.WHITE, imgUndo.getX()+204/5f, imgUndo.getY()+224/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
		}
		groupCommon.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
				// Only the first pointer counts; the group is hit-tested at the touch point and
				// the actor's name picks the action.
				if (pointer==0) {
					Actor actor=groupCommon.hit(x, y, true);
					if (actor!=null && actor.getName()!=null) {
						// The play branch only bounces the button and fades the stage out and back
						// in.
						if ("play".equals(actor.getName())) {
							actor.addAction(Actions.sequence(Actions.scaleTo(0.95f,0.95f,0.1f),
									Actions.scaleTo(1,1,0.1f),Actions.run(new Runnable() {
										@Override
										public void run() {
											stage.addAction(sequence(fadeOut(0.25f), Actions.run(new Runnable() {
												@Override
												public void run() {
												}
											}), fadeIn(0.25f)));
										}
									})));
						}
						else if ("undo".equals(actor.getName())) {
							// Undo needs a stored undo, at least one recorded move and a human
							// turn, so it cannot start while the computer is thinking.
							if (CommonGame.UNDO_VAL>0 && alundo.size()>0 && isUser(TURN)) {
								if (imgUndo!=null) {
									imgUndo.setColor(Color.DARK_GRAY);
								}
								actor.addAction(Actions.sequence(Actions.scaleTo(0.95f,0.95f,0.1f),
										Actions.scaleTo(1,1,0.1f),Actions.run(new Runnable() {
											@Override
											public void run() {
												// Both groups stop taking touches until
												// undorecursion finishes and turns them back on.
												groupCommon.setTouchable(Touchable.disabled);
												groupObject.setTouchable(Touchable.disabled);
												// The kill banner is removed here only when its
												// animation has already ended.
												if (imgkill!=null && imgkill.getActions().size==0) {
													imgkill.clearActions();
													imgkill.remove();
												}
												for (int i=0; i<alhint.size(); i++) {
													alhint.get(i).clearActions();
													alhint.get(i).setScale(1);
												}
												for (int i=0; i<hintBall.length; i++) {
													hintBall[i].setVisible(false);
												}
												// The undo is spent before the replay starts.
												CommonGame.UNDO_VAL--;
												labelUndo.setText(""+(CommonGame.UNDO_VAL>0?CommonGame.UNDO_VAL:"Ad"));
												undorecursion();
											}
										})));
							}
							else if (CommonGame.UNDO_VAL==0 && isUser(TURN)) {
								// With no undos left, a tap on a human turn offers a reward video
								// if one is loaded.
								if (CommonGame.ads!=null && CommonGame.ads.isRewardVideoLoaded()) {
									CommonGame.ads.showRewardVideo();
								}
							}
						}
					}
				}
				// Returning false means this listener gets no touchUp or drag events for this
				// touch.
				return false;
			}
		});
		init();
		// This screen comes first so keyDown sees back and escape; keyDown returns false, so the
		// stage still receives every event.
		Gdx.input.setInputProcessor(new InputMultiplexer(this,stage));
		// Keeps the platform back key from leaving the app so keyDown can handle it.
		Gdx.input.setCatchBackKey(true);
	}
	
	/**
	 * Undoes records from the end of alundo one at a time, 0.55 s apart, each step rescheduling
	 * itself through an action on groupCommon. It continues while records belong to the same
	 * piece, so a capture chain is undone whole, crosses once to the other side, and stops at the
	 * next different piece. Example in mode 0 with records user A, computer B, computer B: both B
	 * records are undone, then A, and the human is to move again.
	 */
	public void undorecursion() {
		if (alundo.size()>0) {
			final Undo undonew=alundo.get(alundo.size()-1);
			// stop once a different piece is reached, unless it is the first opponent step
			if (undoOld!=null && undoOld.img!=undonew.img && (isoncerecursionofOpponent || undoOld.img.side==undonew.img.side)) {
				groupCommon.setTouchable(Touchable.enabled);
				groupObject.setTouchable(Touchable.enabled);
				if (imgUndo!=null) {
					imgUndo.setColor(Color.WHITE);
				}
				// changeTurn(false) keeps TURN, which is still the human side that pressed undo.
				changeTurn(false);
				undoOld=null;
				isoncerecursionofOpponent=false;
				return;
			}
			if (undoOld!=null && undoOld.img.side!=undonew.img.side) {
				isoncerecursionofOpponent=true;
			}
			// startUndoAction plays the record back; removal and the next step wait until its
			// delay has passed.
			undonew.startUndoAction();
			groupCommon.addAction(sequence(
					Actions.delay(0.55f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							undoOld=undonew;
							// The record leaves the list only after its delay, so alundo.size()
							// still counts it while it animates.
							alundo.remove(undonew);
							undorecursion();
						}
					})));
		}
		else{
			groupCommon.setTouchable(Touchable.enabled);
			groupObject.setTouchable(Touchable.enabled);
			if (imgUndo!=null) {
				imgUndo.setColor(Color.WHITE);
			}
			
			// History ran out: the turn passes only if no record of the other side was undone in
			// this run.
			changeTurn(!isoncerecursionofOpponent);
			undoOld=null;
			isoncerecursionofOpponent=false;
		}
		
	}
	
	/**
	 * Adds three undos, refreshes the label when the button exists, saves through the game object
	 * and floats a notice that fades while rising 120 units over one second.
	 */
	public static void increaseUndoVal() {
		CommonGame.UNDO_VAL+=3;
		if (labelUndo!=null) {
			labelUndo.setText(""+CommonGame.UNDO_VAL);
		}
		
		CommonGame.gameObj.saveData();
		GetObjects.getLabel(groupCommon, "3 undo Added", CommonGame.fontUndo, Color.WHITE, 2076f/5f, 1400f/5f, 120f/5f, true, Touchable.disabled, false, Align.center)
		.addAction(sequence(parallel(fadeOut(1f), moveBy(0, 600/5f, 1f)),Actions.removeActor()));
	}
	
	/**
	 * Builds a fresh board: layout values, the matrix, board art, hint actors, both sides' pieces
	 * and the opening turn. Retry calls it again after clean has emptied groupObject.
	 */
	public void init() {
		hintRect=new MySholo[8];
		hintBall=new MySholo[8];
	
		// Rows 0 and 8 use only columns 0, 2 and 4, and rows 1 and 7 only columns 1 to 3; the
		// other cells are marked -1 below.
		row=9;col=5;

		
		matrix=new int[row][col];
		startx=(CommonGame.viewcounter==1?(0.125f*2400f/5f):(0.16f*2400f/5f));
		// Integer division: 0/(col+1) is 0 before conversion to float, so every gap term below
		// adds nothing.
		gap=(0)/(col+1);
		starty=CommonGame.viewcounter==1?(3700f/5f):(3440/5f);
		
		// block is the spacing between points. View 1: startx 60, block (480-120)/5 = 72; views 2
		// and 3: startx 76.8, block 65.28.
		block=((2400f/5f)-startx*2-gap*(col+1))/col;
		startxx=startx+block*0.25f;
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				// The eight -1 cells are never 0 or a side value, so no step or jump can ever land
				// on them.
				if (((i==0 || i==row-1) && (j==1 || j==3)) || ((i==1 || i==row-2) && (j==0 || j==col-1))) {
					matrix[i][j]=-1;
				}else {
					matrix[i][j]=0;
				}
			}
		}
		
		// Board art goes into groupObject before the pieces, so pieces draw above it.
		Color color=Color.WHITE;
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				// horizontal lines; rows 1 and row-2 end one point earlier
				if (matrix[i][j]==0 && ((i==1 || i==row-2)?j<col-2:j<col-1)) {
					new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"h.png", manager), groupObject, color, i, j,matrix[i][j], -1, startxx+block*j+gap*(j+1)+block*(0.20f)-block*(0f), starty-block*i-gap*(i+1)+block*0.35f, ((i==0 || i==row-1) && j<col-1?block*2:block+block*0f), block*0.05f, 1f,true, Touchable.disabled);
				}
				// Vertical segments: every column in rows 2 to 5, plus the centre column down to
				// row 7.
				if (matrix[i][j]==0 && (i>1 && i<6 || j==2 && i<row-1)) {
					new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"v.png", manager), groupObject, color, i, j, matrix[i][j],-1, startxx+block*j+gap*(j+1)+block*0.20f, starty-(block*i)-(gap*(i+1))-block*0.64f, block*0.05f, block*1.035f,1f,true, Touchable.disabled);
				}
				// r2 and r1 are the two diagonal textures, each one block square, placed only at
				// points where the board has a diagonal of that slope.
				if (matrix[i][j]==0 && ((i==j && i<4) || ((i+j)%2==0 && i>1 && i<6 && j<4) || (i==6 && j==2) || (i==7 && j==3))) {
					new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"r2.png", manager), groupObject, color, i, j, matrix[i][j],-1, startxx+block*j+gap*(j+1)+block*0.20f+block*0.01f, starty-block*i-gap*(i+1)-gap-block*0.65f+block*0.01f, block+block*0.02f,block+block*0.02f, 1f,true, Touchable.disabled).setRotation(0);
				}
				if (matrix[i][j]==0 && (((i+j==col-1) && j>0) || (i+j==6 && i>1 && i<6 && j<col && j>0) || (i+j==8 && i>3 && i<row && j<col && j>0))) {
					new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"r1.png", manager), groupObject, color, i, j, matrix[i][j],-1, startxx+block*j+gap*(j+1)+block*0.20f-block-(i == 3 && j == 1?block*0f:block*0.01f), starty-block*i-gap*(i+1)-gap-block*0.65f+block*0.01f, block+block*0.02f,block+block*0.02f, 1f,true, Touchable.disabled).setRotation(0);
				}
			}
		}
		
		// Eight line sprites for move hints, one per direction slot; drawhint repositions and
		// resizes them.
		for (int i = 0; i < 8; i++) {
			if (i<2) {
				hintRect[i]=new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"h.png", manager), groupObject, Color.BLUE, i, 0, 0,-1, startxx+block*(0)+gap*(0+1)+block*(0.20f), starty-block*i-gap*(i+1)+block*0.35f, ((i==0 || i==row-1) && col-1>0?block*2:block), block*0.05f,1f,false, Touchable.disabled);
			}
			else if (i<4) {
				hintRect[i]=new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"v.png", manager), groupObject, Color.BLUE, i, 0, matrix[i][0],-1, startxx+block*(0)+gap*(0+1)+block*0.20f, starty-(block*i)-(gap*(i+1))-block*0.64f, block*0.05f, block*1.035f,1f,false, Touchable.disabled);
			}
			else if (i<6) {
				hintRect[i]=new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"h.png", manager), groupObject, Color.BLUE, i, 0, matrix[i][0],-1, startxx+block*(0)+gap*(0+1)+block*(0.60f)-block*(0f)+block*0.05f+i*block*0.02f-(i>4?block*0.08f:0), starty-block*i-gap*(i+1)-block*0.85f-(i>4 && i<row-2?-block*0.05f:0), block*0.05f, block*1.44f,1f,false, Touchable.disabled);
				hintRect[i].setRotation(45);
			}
			else if (i<8) {
				hintRect[i]=new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"h.png", manager), groupObject, Color.BLUE, i, 0, matrix[i][0],-1, startxx+block*(0)+gap*(0+1)-block*0.3f+block*0.00f*i+(i>4?block*0.05f:0), starty-block*i-gap*(i+1)-block*0.85f+(i>4 && i<row-1?block*0.05f:0), block*0.05f, block*1.44f,1f,false, Touchable.disabled);
				hintRect[i].setRotation(-45);
			}
		}
		
		// Pieces: each point above row 4 becomes side 1, each point below it side 2, and row 4
		// stays empty. That is 3+3+5+5 = 16 pieces per side, matching the 16 captures that end the
		// game.
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				if (matrix[i][j]==0 && i!=4) {
					if (i<4) {
						matrix[i][j]=1;
					}else {
						matrix[i][j]=2;
						
					}
					// A piece sits at x = startx + block*j and y = starty - block*i - 0.125*block;
					// in view 1 point (4,2) lands at (204, 443). movetodestination uses the same
					// formula for its target.
					new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"c"+(i<4?3:4)+".png", manager), groupObject, color, i, j,matrix[i][j], matrix[i][j], startx+block*j+gap*(j+1)+block*(0.0f), starty-block*i-gap*(i+1)-block*(0.125f), block*1f, block*1f, 1,true, Touchable.enabled);
				}
			}
		}
		
		// Eight destination balls; drawhint places them and writes their target point into i and
		// j.
		for (int i = 0; i < 8; i++) {
			hintBall[i]=new MySholo(GetObjects.getAssetTexture(CommonGame.strPkg+"c1.png", manager), groupObject, color, i, 0, matrix[i][0], -1, startx+block*(0)+gap*(0+1)+block*(0.08f)-block*(0f), starty-block*i-gap*(i+1)-block*(0f),  block*1f,  block*1f, 1,false, Touchable.enabled);
		}

		// In mode 0 the human, TURN 0, always opens; in other modes the opener is random.
		TURN=CommonGame.MODE==0?0:CommonGame.randomObj.nextInt(2);
		// changeTurn(false) sets up the turn display and hints without advancing TURN.
		changeTurn(false);
		touchwork();
	}
	
	/**
	 * Animates obj to (endi, endj) over 0.51 s and updates matrix only when it lands. With cutObj
	 * set, the victim is removed and scored at 0.255 s, before landing, so cutObj is already null
	 * when the landing code looks for a next capture; swapping those timings would let the delayed
	 * step remove or clear the wrong piece. isfromcut asks the landing code to look for another
	 * capture from the new point.
	 */
	public void movetodestination(final MySholo obj,final  int endi,final  int endj ,final boolean isfromcut){
		if (imgUndo!=null) {
			imgUndo.setColor(Color.DARK_GRAY);
			imgUndo.setTouchable(Touchable.disabled);
			// The record is taken before cutObj is cleared, so it captures which piece this move
			// takes.
			Undo undo=new Undo(obj, endi, endj, cutObj, groupObject);
			alundo.add(undo);
		}
		hideHints();
		if (cutObj!=null) {
			// Counts this capture toward the chain total that changeTurn reports.
			killcounter++;
			if (CommonGame.viewcounter==1) {
				// A copy of the captured piece, which flies to the capturer's score panel while
				// fading; the piece itself is removed.
				final Image img=GetObjects.getImage(groupCommon,CommonGame.strPkg+(cutObj.side==1?"c3":"c4")+".png" , cutObj.getX(), cutObj.getY(), cutObj.getWidth(), cutObj.getHeight(),1,1,true, Touchable.disabled, manager);
				groupObject.addAction(sequence(delay(0.255f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								cutObj.remove();
								matrix[cutObj.i][cutObj.j]=0;
								cutObj=null;
								// Side 1 capturing scores wincount[0], side 2 scores wincount[1].
								if (obj.side==1) {
									wincount[0]++;
								}
								else if (obj.side==2) {
									wincount[1]++;
								}
								if (CommonGame.viewcounter==1) {
									// Target is the capturer's panel, a quarter of the panel width
									// in from its left, reached in 0.52 s while fading over 0.6 s.
									img.addAction(sequence(parallel(fadeOut(0.6f),moveTo((obj.side==1?imgRect[0].getX():imgRect[1].getX())+0.25f*imgRect[0].getWidth(), (obj.side==1?imgRect[0]:imgRect[1]).getY(), 0.52f)),Actions.run(new Runnable() {
										@Override
										public void run() {
											img.remove();
											labelcount[0].setText(wincount[0]+"");
											labelcount[1].setText(wincount[1]+"");
										}
									})));
								}
							}
						})));
			}
			else if (CommonGame.viewcounter>1) {
				groupObject.addAction(sequence(delay(0.255f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								cutObj.remove();
								matrix[cutObj.i][cutObj.j]=0;
								if (obj.side==1) {
									// The circle at the current count is filled before the count
									// rises; the game ends at 16, so indexes 0 to 15 are the ones
									// used.
									if (imgUser2!=null && imgUser2[wincount[0]]!=null){
										imgUser2[wincount[0]].setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg+"c4.png", manager))));
									}
									wincount[0]++;
								}
								else if (obj.side==2) {
									if (imgUser1!=null && imgUser1[wincount[1]]!=null){
										imgUser1[wincount[1]].setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg+"c3.png", manager))));
									}
									wincount[1]++;
								}
								cutObj=null;
							}
						})));
			}
		}
		obj.addAction(sequence(moveTo(startx+endj*block+gap*(endj+1)+block*(0.0f), starty-endi*block-gap*(endi+1)-block*(0.125f),0.51f),Actions.run(new Runnable() {
			@Override
			public void run() {
				// The origin is cleared before the destination is set; touchObj1 is the moving
				// piece in every call here, so its side is obj's side.
				matrix[obj.i][obj.j]=0;
				matrix[endi][endj]=touchObj1.side;  
				obj.i=endi;
				obj.j=endj;
				// Clearing both lets the next tap start a new selection.
				touchObj2=null;
				touchObj1=null;
				boolean isgood=false;
				if (isfromcut) {
					alsystemimg.clear();
					alsystemdirvalidcut.clear();alsystemdirvalid.clear();alsystemdirvalidcutpath.clear();
					// Recomputes steps and jumps from the landing point against the opposite side.
					getDirectionList(obj.i, obj.j);
					findValidDirection(obj, obj.side==1?2:1);
					if (aldirValid.size()>0) {
						alsystemimg.add(obj);
						alsystemdirvalid.add(new ArrayList<Ij>(aldirValid));
						alsystemdirvalidcut.add(aldirValidCut.size()>0?new ArrayList<Ij>(aldirValidCut):null);
						alsystemdirvalidcutpath.add(aldirValidCutPath.size()>0?new ArrayList<Ij>(aldirValidCutPath):null);
					}
					// the user picks which of several further captures to make
					if (isUser(TURN) && alsystemdirvalidcut.size()>0 && alsystemdirvalidcut.get(0)!=null && alsystemdirvalidcut.get(0).size()>1) {
						// Touch is turned back on only for this choice; the tap that follows goes
						// through touchwork with touchObj1 already set, and the turn does not
						// change here.
						groupObject.setTouchable(Touchable.enabled);
						touchObj1=obj;
						drawhint(obj , aldirValid);
						return;
					}
					// Otherwise, when the human has one capture or the computer has any, the first
					// landing is taken at once and this method recurses for it.
					for (int i = 0; i < alsystemdirvalidcut.size(); i++) {
						if (alsystemdirvalidcut.get(i)!=null && alsystemdirvalidcut.get(i).size()>0) {
							touchObj1=alsystemimg.get(i);
							Ij ij=alsystemdirvalidcut.get(i).get(0);
							Ij ijcutpath=alsystemdirvalidcutpath.get(i).get(0);
							// The jumped cell belongs to the side opposite the mover.
							cutObj=findenemy(ijcutpath.i, ijcutpath.j, touchObj1.side==1?2:1);
							movetodestination(touchObj1, ij.i, ij.j,cutObj!=null);
							isgood=true;
							break;
						}
					}
				}
				// Scores are already updated here, since the capture step ran 0.255 s into the
				// move.
				if (wincount[0]<16 && wincount[1]<16) {
					if (isgood==false) {
						// No chained capture began, so the move is complete and the turn passes.
						changeTurn(true);
					}
				}
				else{
					passwork();
				}
			}
		})));
	}
	
	/**
	 * Hides all eight hint balls and lines as a move starts.
	 */
	public void hideHints(){
		for (int i = 0; i < hintBall.length; i++) {
			hintBall[i].setVisible(false);
			hintRect[i].setVisible(false);
		}
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0,0,0,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (!ispause) {
			stage.act();
		}
		stage.draw();
	}
	
	@Override
	public void resize(int width, int height) {
	}
	
	@Override
	public void pause() {
		ispause=true;
	}
	
	@Override
	public void resume() {
		ispause=false;
	}
	
	@Override
	public void hide() {
		// Leaving the screen resets the match state and frees what it built, so a later show
		// starts over.
		clean();
		isBackPressed=false;
		dispose();
	}
	
	@Override
	public void dispose() {
		if (shapeRendererObj!=null) {
			shapeRendererObj.dispose();
			shapeRendererObj=null;
		}
		if (groupCommon!=null) {
			groupCommon.clear();
			groupCommon.remove();
		}
		if (groupObject!=null) {
			groupObject.clear();
			groupObject.remove();
		}
		if (groupPass!=null) {
			groupPass.clear();
			groupPass.remove();
		}
		// The tally arrays are static, so their entries are also set to null.
		if (CommonGame.viewcounter>1 && imgUser1!=null){
			for (int i = 0; i < imgUser1.length; i++) {
				if (imgUser1[i]!=null){
					imgUser1[i].remove();
					imgUser1[i]=null;
				}
				if (imgUser2[i]!=null){
					imgUser2[i].remove();
					imgUser2[i]=null;
				}
			}
		}
	}
	
	/**
	 * Resets match state without touching the HUD: empties the undo list and groupObject, zeroes
	 * counters and labels, and returns every tally circle to the empty texture. init must run
	 * afterwards to put pieces back.
	 */
	public void clean(){
		alundo.clear();
		groupObject.clear();
		killcounter=0;
		for (int i = 0; i < wincount.length; i++) {
			wincount[i]=0;
		}
		if (labelcount!=null) {
			for (int i = 0; i < labelcount.length; i++) {
				if (CommonGame.viewcounter==1) {
					labelcount[i].setText(0+"");
				}else{
					labelcount[i].setText("");
				}
			}
		}
		if (CommonGame.viewcounter>1){
			for (int i = 0; i < imgUser1.length; i++) {
				if (imgUser1[i]!=null){
					imgUser1[i].setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg+"circle.png", manager))));
				}
				if (imgUser2[i]!=null){
					imgUser2[i].setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg+"circle.png", manager))));
				}
			}
		}
	}
	
	@Override
	public boolean keyDown(int keycode) {

		if ((keycode == Keys.BACK || keycode == Keys.ESCAPE) && isBackPressed==false) {
			isBackPressed=true;
			if (CommonGame.ads!=null) {
				CommonGame.ads.showInterstitial();
			}
			stage.addAction(sequence(fadeOut(0.25f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							CommonGame.gameObj.setScreen(new ScreenMenuPage(stage, manager));
						}
					}), fadeIn(0.25f)));
		}
		// Returning false lets the stage receive the key as well.
		return false;
	}
	/**
	 * Adds the board tap handler. A first tap on a piece of the side to move selects it and shows
	 * hint balls; a later tap on a ball moves the selected piece there, as a capture if that
	 * landing is one of the jump landings.
	 */
	public void touchwork(){
		groupObject.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
				if (pointer==0) {
					Actor actor=groupObject.hit(x, y, true);
					if (actor!=null && actor instanceof MySholo) {
						MySholo obj=(MySholo)actor;
						
						// In mode 0 only side 2, the human's pieces, can be selected; in every
						// mode the piece must belong to the side TURN moves.
						if (((CommonGame.MODE==0 && obj.side==2) || CommonGame.MODE==1) && isUser(TURN) && obj.side==(TURN==0?2:1)) {
							// Hints are drawn even when the piece has no move, which simply hides
							// them; the piece is selected only if it has a move.
							getDirectionList(obj.i, obj.j);
							findValidDirection(obj , obj.side==1?2:1);
							drawhint(obj, aldirValid);
							if (aldirValid.size()>0) {
								touchObj1=obj;
								obj.addAction(sequence(scaleTo(0.9f,0.9f,0.031f),scaleTo(1,1,0.031f)));
							}
						}
						else if (isUser(TURN)){
							// A second tap on an actor with side -1 picks the destination. The
							// touchable one here is a hint ball, whose i and j were set to its
							// target in drawhint. touchObj2 is cleared on landing, so only one
							// destination is taken per move.
							if (touchObj2==null && obj.side==-1) {
								touchObj2=obj;
							
								// aldirValidCut and aldirValidCutPath still hold the selected
								// piece's results from the first tap, since nothing in between
								// recomputes them; the matching index gives the cell being jumped.
								if (aldirValidCut.size()>0) {
									for (int i = 0; i < aldirValidCut.size(); i++) {
										final Ij ij=aldirValidCut.get(i);
										if (ij.i==touchObj2.i && ij.j==touchObj2.j) {
											// In mode 0 the human is side 2, so the victim is side
											// 1.
											cutObj=findenemy(aldirValidCutPath.get(i).i, aldirValidCutPath.get(i).j, CommonGame.MODE==0?1:(touchObj1.side==1?2:1));
											break;
										}
									}
								}
								// Board touch stays off during the animation; changeTurn or a
								// capture-chain choice turns it back on.
								groupObject.setTouchable(Touchable.disabled);
								clearhintaction();
								movetodestination(touchObj1, obj.i, obj.j , cutObj!=null);
							}
						}
					}
				}
				return false;
			}
		});
	}

	public static Label []labeluser;
	/**
	 * Turn label position for each view; TURN 0 sits lower on screen than TURN 1.
	 */
	public Vector2 getTurnPos(){
		if (CommonGame.viewcounter==1) {
			vecturnpos.set(240/5f,           (TURN==0?1812f/5f:3900f/5f));
		}else if (CommonGame.viewcounter==2) {
			vecturnpos.set(240/5f,           (TURN==0?1812f/5f:3800f/5f));
		}else if (CommonGame.viewcounter==3) {
			vecturnpos.set(1152/5f,          (TURN==0?1120/5f:4280f/5f));
		}
		return vecturnpos;
	}
	
	/**
	 * Called with passTurn true after every finished move, and with false at start and after undo.
	 * Shows a kill banner for a chain, advances TURN when asked, refreshes the turn label, panels
	 * and undo button, then either lets a human move or schedules the computer one second later.
	 */
	public void changeTurn(boolean passTurn){
		if (killcounter>1) {
			if (imgkill!=null) {
				imgkill.clearActions();
				imgkill.remove();
			}
			// Banner by chain length: 2 captures use kill1, 3 kill2, 4 kill3, 5 or more kill4; it
			// springs to full size over 0.6 s, holds 1 s and springs back to nothing.
			imgkill=GetObjects.getImage(groupObject,CommonGame.strPkg+"kill"+(killcounter<5?(killcounter-1):"4")+".png" , 360f/5f, 2160f/5f, 1680f/5f, 480f/5f,0,0,true, Touchable.disabled, manager);
			imgkill.addAction(sequence(scaleTo(1,1,0.6f,Interpolation.elastic),Actions.delay(1),scaleTo(0,0,0.6f,Interpolation.elastic)));
			killcounter=0;
		}
		// passTurn is false at the start and after an undo: the side to move keeps the turn.
		if (passTurn) {
			killcounter=0;
		}
		if (passTurn) {
			TURN++;
		}
		// TURN only takes 0 and 1; the wrap keeps it there.
		if (TURN>=2) {
			TURN=0;
		}
			// The undo button is lit and touchable only on a human turn; on the computer's turn it
			// is greyed.
			if (isUser(TURN)) {
				if (imgUndo!=null) {
					imgUndo.setColor(Color.WHITE);
					imgUndo.setTouchable(Touchable.enabled);
				}
				
			}else{
				if (imgUndo!=null) {
					imgUndo.setColor(Color.DARK_GRAY);
				}
			}
		// The turn label restarts fully visible, then fades out and in every 0.8 s.
		labelTurn.clearActions();
		labelTurn.addAction(sequence(fadeIn(0)));
		labelTurn.addAction(forever(sequence(fadeOut(0.4f),fadeIn(0.4f))));
		labelTurn.setPosition(getTurnPos().x, getTurnPos().y);
		labelTurn.setText(CommonGame.MODE==0?(TURN==0?"Your Turn":"Cpu Turn"):(CommonGame.MODE==1 && TURN==0?"User 1 Turn":"User 2 Turn"));
		if (CommonGame.viewcounter==1) {
			// In view 1 the overlay of the side to move is hidden.
			for (int i = 0; i < imgRect.length; i++) {
				imgRect[i].setVisible(i!=TURN);
			}
		}
		if (CommonGame.viewcounter>1) {
			for (int i = 0; i < imgRect.length; i++) {
				imgRect[i].clearActions();
				imgRect[i].setScale(1);
			}
			// Pulses the panel of the side to move.
			imgRect[TURN].addAction(forever(sequence(scaleTo(0.9f,0.9f,0.21f),scaleTo(1,1,0.21f))));
		}
		// Touch stays off unless a human is to move.
		groupObject.setTouchable(Touchable.disabled);
		if (isUser(TURN)) {//your touch  
			// TURN 0 moves side 2 and TURN 1 side 1.
			findhintandaddaction(TURN==0?2:1);
			groupObject.setTouchable(Touchable.enabled);
			if (alhint.size()==0) {
				// No piece of the side to move can move, which loses it the game.
				finalGheraw=true;
				passwork();
			}
		}
		else if (CommonGame.MODE==0){//cpu
			groupObject.setTouchable(Touchable.disabled);
			// The computer waits one second, then evaluates every piece whose side equals TURN,
			// which is side 1.
			groupObject.addAction(sequence(delay(1),Actions.run(new Runnable() {
				@Override
				public void run() {
					alsystemdirvalidcut.clear();alsystemdirvalid.clear();alsystemimg.clear();alsystemdirvalidcutpath.clear();
					for (int i = 0; i < groupObject.getChildren().size; i++) {
						if (groupObject.getChildren().get(i)!=null && groupObject.getChildren().get(i) instanceof MySholo) {
							MySholo myShol=((MySholo)groupObject.getChildren().get(i)); 
							if (myShol.side==TURN) {
								getDirectionList(myShol.i, myShol.j);
								findValidDirection(myShol , myShol.side==1?2:1);
								if (aldirValid.size()>0) {
									alsystemimg.add(myShol);
									// Copies are needed because the next getDirectionList call
									// overwrites the scratch lists.
									alsystemdirvalid.add(new ArrayList<Ij>(aldirValid));
									alsystemdirvalidcut.add(aldirValidCut.size()>0?new ArrayList<Ij>(aldirValidCut):null);
									alsystemdirvalidcutpath.add(aldirValidCutPath.size()>0?new ArrayList<Ij>(aldirValidCutPath):null);
								}
							}
						}
					}
					// add the captures reachable from each capture landing square
					for (int i = 0; i < alsystemimg.size(); i++) {
							if (alsystemdirvalidcut.get(i)!=null && alsystemdirvalidcut.get(i).size()>0) {
								for (int j = 0; j < alsystemdirvalidcut.get(i).size(); j++) {
									Ij ij=alsystemdirvalidcut.get(i).get(j);
									MySholo obj=alsystemimg.get(i);//current object
									// The probe takes the mover's side at each capture landing;
									// matrix is not changed, so the moving piece and its victim
									// still count as present during this lookahead.
									imgSholoDummy.i=ij.i;
									imgSholoDummy.j=ij.j;
									imgSholoDummy.side=obj.side;
									getDirectionList(imgSholoDummy.i, imgSholoDummy.j);
									findValidDirection(imgSholoDummy , imgSholoDummy.side==1?2:1);
									if (aldirValid.size()>0 && aldirValidCut.size()>0) {
										for (int k = 0; k < aldirValidCut.size(); k++) {
											// Only new landings are added, each with its jumped
											// cell, so cut and cutpath stay index-aligned. The
											// loop bound reads the list size each time, so added
											// landings are probed too, and the final length counts
											// distinct landings reachable through repeated jumps.
											if (containing(aldirValidCut.get(k).i, aldirValidCut.get(k).j, alsystemdirvalidcut.get(i))==false) {
												alsystemdirvalidcut.get(i).add(aldirValidCut.get(k));
												alsystemdirvalidcutpath.get(i).add(aldirValidCutPath.get(k));
											}
										}
									}
								}
							}
					}
					boolean isgood=false;
					int max=-1,posmax=-1;
					// The strict comparison keeps the first piece among equal counts; counts 1, 3,
					// 3 pick index 1.
					for (int i = 0; i < alsystemdirvalidcut.size(); i++) {
						if (alsystemdirvalidcut.get(i)!=null && alsystemdirvalidcut.get(i).size()>0) {//pick the piece with the most captures
							if (max<alsystemdirvalidcut.get(i).size()) {
								max=alsystemdirvalidcut.get(i).size();
								posmax=i;
								isgood=true;
							}
						}
					}
					// Only the first capture is started; movetodestination chains the rest from
					// the landing.
					if (posmax>=0) {
						touchObj1=alsystemimg.get(posmax);
						Ij ij=alsystemdirvalidcut.get(posmax).get(0);
						Ij ijcutpath=alsystemdirvalidcutpath.get(posmax).get(0);
						// The computer is side 1, so its victim is always side 2.
						cutObj=findenemy(ijcutpath.i, ijcutpath.j, 2);
						movetodestination(touchObj1, ij.i, ij.j,true);
					}
					if (isgood==false) {
						// No capture is available, so the computer looks for a piece to move away
						// from danger.
						escapingfromenemy();
						int findpos=-1;
						Ij ij=null;
						// Takes the first piece flagged by escapingfromenemy that also has a safe
						// point, and moves it to its first safe point.
						for (int i = 0; i < alsystemescapeenemyexist.size(); i++) {
							if (alsystemescapeenemyexist.get(i) && alsystemescapeenemypos.get(i)!=null && alsystemescapeenemypos.get(i).size()>0) {
								findpos=i;
								ij=alsystemescapeenemypos.get(i).get(0);
								break;
							}
						}
						if (findpos==-1) {
							// Otherwise a random piece with moves takes its first target; if no
							// piece can move, the computer has lost.
							if (alsystemdirvalid.size()>0 ) {
								findpos=CommonGame.randomObj.nextInt(alsystemdirvalid.size());
								ij=alsystemdirvalid.get(findpos).get(0);
							}else{
								finalGheraw=true;
								passwork();
							}
						}
						// finalGheraw was just set only when the computer had no move, so this
						// skips the move once the game has ended.
						if (finalGheraw==false) {
							touchObj1=alsystemimg.get(findpos);
							movetodestination(touchObj1, ij.i, ij.j,false);
						}
					}
				}
			})));
		}
	}
	
	/**
	 * Linear search of groupObject for a piece of the given side on the point; returns null when
	 * none, which callers treat as a plain move.
	 */
	public MySholo findenemy(int endi,int endj,int side){
		for (int i = 0; i < groupObject.getChildren().size; i++) {
			if (groupObject.getChildren().get(i)!=null && groupObject.getChildren().get(i) instanceof MySholo) {
				MySholo myShol=((MySholo)groupObject.getChildren().get(i)); 
				if (myShol.side==side) {
					if (myShol.i==endi && myShol.j==endj) {
						return myShol;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds the result panel once; groupPass doubles as the guard, so further calls while it
	 * exists do nothing. It slides in from x = -480 over 0.7 s, and only then is the black
	 * backdrop shown and the button listener added.
	 */
	public void passwork() {
		if (groupPass==null) {
			// Back is ignored while the panel is up.
			isBackPressed=true;
			groupPass=new Group();
			stage.addActor(groupPass);
			groupPass.setPosition(-2400/5f, 0);
			final Image imgbl=GetObjects.getImage(groupPass, CommonGame.strPkg+"blackrect.png", 0, 0, 2400/5f, 4000/5f,1f,1f,false, Touchable.disabled, manager);
			GetObjects.getImage(groupPass, CommonGame.strPkg+"winpanel.png", 480/5f, 1520/5f, 1440/5f, 960/5f,1f,1f,true, Touchable.disabled, manager);
			GetObjects.getImage(groupPass, CommonGame.strPkg+"home.png", 600/5f, 1640/5f, 384/5f, 384/5f,1f,true, Touchable.enabled, manager,"home");
			GetObjects.getImage(groupPass, CommonGame.strPkg+"retry.png", 1320/5f, 1640/5f, 384/5f, 384/5f,1f,true, Touchable.enabled, manager,"retry");
			
			if (finalGheraw==false) {
				// Ended by captures: wincount[0] at 16 means side 1, the computer or User 2, took
				// every side 2 piece.
				GetObjects.getLabel(groupPass, wincount[0]>=16?(CommonGame.MODE==0?"You Lose":"User 2 Win"):(CommonGame.MODE==0?"You Win":"User 1 Win"), CommonGame.fontwin, Color.WHITE, 1152/5f, 2800/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
			}else{
				// Ended with no move: the side to move loses, so a stuck human loses and a stuck
				// computer gives "You Win"; in mode 1 a stuck TURN 0 means User 2 wins.
				GetObjects.getLabel(groupPass, isUser(TURN)?(CommonGame.MODE==0?"You Lose":(TURN==0?"User 2 Win":"User 1 Win")):"You Win", CommonGame.fontwin, Color.WHITE, 1152/5f, 2800/5f, 120f/5f, true, Touchable.disabled, false, Align.center);
			}
			groupPass.addAction(sequence(moveTo(0, 0,0.7f,Interpolation.swing),Actions.run(new Runnable() {
				@Override
				public void run() {
					imgbl.setVisible(true);
					groupPass.addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
							if (pointer==0) {
								final Actor actor=groupPass.hit(x, y, true);
								if (actor!=null && actor.getName()!=null) {
									actor.addAction(sequence(Actions.scaleTo(0.95f,0.95f,0.1f),
											Actions.scaleTo(1,1,0.1f),Actions.run(new Runnable() {
												@Override
												public void run() {
													// Retry resets the match in place and rebuilds it
													// with init, keeping the HUD.
													if ("retry".equals(actor.getName())) {
														if (CommonGame.ads!=null) {
															CommonGame.ads.showInterstitial();
														}
														imgbl.setVisible(false);
														stage.addAction(sequence(fadeOut(0.25f),Actions.run(new Runnable() {
															@Override
															public void run() {
																clean();
																finalGheraw=false;
																isBackPressed=false;
																if (groupPass!=null) {groupPass.clear();groupPass.remove();groupPass=null;}
																init();
															}
														}), fadeIn(0.25f)));
													}
													else if ("home".equals(actor.getName())) {
														if (CommonGame.ads!=null) {
															CommonGame.ads.showInterstitial();
														}
														imgbl.setVisible(false);
														stage.addAction(sequence(fadeOut(0.25f),Actions.run(new Runnable() {
															@Override
															public void run() {
																isBackPressed=false;
																clean();
																finalGheraw=false;
																if (groupPass!=null) {groupPass.clear();groupPass.remove();groupPass=null;}
																CommonGame.gameObj.setScreen(new ScreenMenuPage(stage, manager));
															}
														}), fadeIn(0.25f)));
													}
												}
											})));
								}
							}
							return false;
						}
					});
				}
			})));
		}
	}
	
	/**
	 * enemy is the opponent's cell value, not the mover's. Fills aldirValid with every target,
	 * and aldirValidCut with jump landings plus aldirValidCutPath with the jumped cells. Those two
	 * grow together and stay index-aligned. getDirectionList must run first for the same point.
	 */
	public void findValidDirection(MySholo obj,int enemy){
		aldirValid.clear();aldirValidCut.clear();aldirValidCutPath.clear();
		int i=obj.i;
		int j=obj.j;
			// Each direction tries a one-step move first; the jump that way is tried only when the
			// step is not a legal move.
			if (j+1<col && matrix[i][j+1]==0 && containing(i, j+1, aldummydir)) {
				aldirValid.add(new Ij(i,j+1));
			}
			else if (j+1<col && matrix[i][j+1]==enemy && j+2<col && matrix[i][j+2]==0 && containing(i, j+2, alcut)) {
				aldirValid.add(new Ij(i,j+2));
				aldirValidCut.add(new Ij(i,j+2));
				aldirValidCutPath.add(new Ij(i,j+1));
			}
			// The two-column step and four-column jump serve rows 0 and 8, whose points are two
			// columns apart; only those points list such targets in aldummydir and alcut.
			if (j+2<col && matrix[i][j+2]==0 && containing(i, j+2, aldummydir)) {
				aldirValid.add(new Ij(i,j+2));
			}
			else if (j+2<col && matrix[i][j+2]==enemy && j+4<col && matrix[i][j+4]==0 && containing(i, j+4, alcut)) {
				aldirValid.add(new Ij(i,j+4));
				aldirValidCut.add(new Ij(i,j+4));
				aldirValidCutPath.add(new Ij(i,j+2));
			}
			if (j-2>=0 && matrix[i][j-2]==0 && containing(i, j-2, aldummydir)) {
				aldirValid.add(new Ij(i, j-2));
			}
			else if (j-2>=0 && matrix[i][j-2]==enemy && j-4>=0 && matrix[i][j-4]==0 && containing(i, j-4, alcut)) {
				aldirValid.add(new Ij(i, j-4));
				aldirValidCut.add(new Ij(i, j-4));
				aldirValidCutPath.add(new Ij(i, j-2));
			}
			if (j-1>=0 && matrix[i][j-1]==0 && containing(i, j-1, aldummydir)) {
				aldirValid.add(new Ij(i, j-1));
			}
			else if (j-1>=0 && matrix[i][j-1]==enemy && j-2>=0 && matrix[i][j-2]==0 && containing(i, j-2, alcut)) {
				aldirValid.add(new Ij(i, j-2));
				aldirValidCut.add(new Ij(i, j-2));
				aldirValidCutPath.add(new Ij(i, j-1));
			}
			if (i+1<row && matrix[i+1][j]==0 && containing(i+1, j, aldummydir)) {
				aldirValid.add(new Ij(i+1,j));
			}
			else if (i+1<row && matrix[i+1][j]==enemy && i+2<row && matrix[i+2][j]==0 && containing(i+2, j, alcut)) {
				aldirValid.add(new Ij(i+2,j));
				aldirValidCut.add(new Ij(i+2,j));
				aldirValidCutPath.add(new Ij(i+1,j));
			}
			// Example: a side 2 piece at (5,2) with side 1 on (4,2) and (3,2) empty fails the
			// down-and-up steps to (4,2), finds (3,2) in alcut, and records (3,2) as a capture
			// landing with (4,2) as its jumped cell.
			if (i-1>=0 && matrix[i-1][j]==0 && containing(i-1, j, aldummydir)) {
				aldirValid.add(new Ij(i-1,j));
			}
			else if (i-1>=0 && matrix[i-1][j]==enemy && i-2>=0 && matrix[i-2][j]==0 && containing(i-2, j, alcut)) {
				aldirValid.add(new Ij(i-2,j));
				aldirValidCut.add(new Ij(i-2,j));
				aldirValidCutPath.add(new Ij(i-1,j));
			}
			// right to top
			if (i-1>=0 && j+1<col && matrix[i-1][j+1]==0 && containing(i-1, j+1, aldummydir)) {
				aldirValid.add(new Ij(i-1,j+1));
			}
			else if (i-1>=0 && j+1<col && matrix[i-1][j+1]==enemy && i-2>=0 && j+2<col && matrix[i-2][j+2]==0 && containing(i-2, j+2, alcut)) {
				aldirValid.add(new Ij(i-2,j+2));
				aldirValidCut.add(new Ij(i-2,j+2));
				aldirValidCutPath.add(new Ij(i-1,j+1));
			}
			// left to bottom
			if (i+1<row && j-1>=0 && matrix[i+1][j-1]==0 && containing(i+1, j-1, aldummydir)) {
				aldirValid.add(new Ij(i+1,j-1));
			}
			else if (i+1<row && j-1>=0 && matrix[i+1][j-1]==enemy && i+2<row && j-2>=0 && matrix[i+2][j-2]==0 && containing(i+2, j-2, alcut)) {
				aldirValid.add(new Ij(i+2,j-2));
				aldirValidCut.add(new Ij(i+2,j-2));
				aldirValidCutPath.add(new Ij(i+1,j-1));
			}
			// left to top
			if (i-1>=0 && j-1>=0 && matrix[i-1][j-1]==0 && containing(i-1, j-1, aldummydir)) {
				aldirValid.add(new Ij(i-1,j-1));
			}
			else if (i-1>=0 && j-1>=0 && matrix[i-1][j-1]==enemy && i-2>=0 && j-2>=0 && matrix[i-2][j-2]==0 && containing(i-2, j-2, alcut)) {
				aldirValid.add(new Ij(i-2,j-2));
				aldirValidCut.add(new Ij(i-2,j-2));
				aldirValidCutPath.add(new Ij(i-1,j-1));
			}
			// right to bottom
			if (i+1<row && j+1<col && matrix[i+1][j+1]==0 && containing(i+1, j+1, aldummydir)) {
				aldirValid.add(new Ij(i+1,j+1));
			}
			else if (i+1<row && j+1<col && matrix[i+1][j+1]==enemy && i+2<row && j+2<col && matrix[i+2][j+2]==0 && containing(i+2, j+2, alcut)) {
				aldirValid.add(new Ij(i+2,j+2));
				aldirValidCut.add(new Ij(i+2,j+2));
				aldirValidCutPath.add(new Ij(i+1,j+1));
			}
	}
	/**
	 * For each candidate piece and each direction, looks at the neighbouring point and the one
	 * beyond. A valid step whose far point holds side 2 sets isfound; a valid step whose far point
	 * is empty or side 1 is kept as a safe point. Each index gets one exist entry: the first
	 * isfound adds true and the size check blocks later additions, otherwise the end adds false.
	 * Example: piece at (3,2) with (4,2) empty and valid and (5,2) side 2 has its down step
	 * flagged, not kept.
	 */
	public void escapingfromenemy(){
		boolean isfound;
		alsystemescapeenemypos.clear();
		alsystemescapeenemyexist.clear();
		for (int i = 0; i < alsystemimg.size(); i++) {
			isfound=false;
			MySholo obj=alsystemimg.get(i);
			ArrayList<Ij>alescapepos=new ArrayList<Ij>();
			// A far point beyond the array or marked -1 matches no branch, so that step is neither
			// flagged nor kept.
			if (obj.j+1<col && matrix[obj.i][obj.j+1]==0 && obj.j+2<col && matrix[obj.i][obj.j+2]==2 && containing(obj.i, obj.j+1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.j+1<col && matrix[obj.i][obj.j+1]==2 && obj.j+2<col && matrix[obj.i][obj.j+2]==2 && containing(obj.i, obj.j+1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.j+1<col && matrix[obj.i][obj.j+1]==0 && obj.j+2<col && (matrix[obj.i][obj.j+2]==0 || matrix[obj.i][obj.j+2]==1) && containing(obj.i, obj.j+1, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i, obj.j+1));
			}
			if (obj.j+2<col && matrix[obj.i][obj.j+2]==0 && obj.j+4<col && matrix[obj.i][obj.j+4]==2 && containing(obj.i, obj.j+2, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.j+2<col && matrix[obj.i][obj.j+2]==2 && obj.j+4<col && matrix[obj.i][obj.j+4]==2 && containing(obj.i, obj.j+2, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.j+2<col && matrix[obj.i][obj.j+2]==0 && obj.j+4<col && (matrix[obj.i][obj.j+4]==0 || matrix[obj.i][obj.j+4]==1) && containing(obj.i, obj.j+2, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i, obj.j+2));
			}
			
			if (obj.j-1>=0 && matrix[obj.i][obj.j-1]==0 && obj.j-2>=0 && matrix[obj.i][obj.j-2]==2 && containing(obj.i, obj.j-1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.j-1>=0 && matrix[obj.i][obj.j-1]==2 && obj.j-2>=0 && matrix[obj.i][obj.j-2]==2 && containing(obj.i, obj.j-1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.j-1>=0 && matrix[obj.i][obj.j-1]==0 && obj.j-2>=0 && (matrix[obj.i][obj.j-2]==0 || matrix[obj.i][obj.j-2]==1) && containing(obj.i, obj.j-1, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i, obj.j-1));
			}
			if (obj.j-2>=0 && matrix[obj.i][obj.j-2]==0 && obj.j-4>=0 && matrix[obj.i][obj.j-4]==2 && containing(obj.i, obj.j-2, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.j-2>=0 && matrix[obj.i][obj.j-2]==2 && obj.j-4>=0 && matrix[obj.i][obj.j-2]==2 && containing(obj.i, obj.j-2, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.j-2>=0 && matrix[obj.i][obj.j-2]==0 && obj.j-4>=0 && (matrix[obj.i][obj.j-4]==0 || matrix[obj.i][obj.j-4]==1) && containing(obj.i, obj.j-2, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i, obj.j-2));
			}
			
			if (obj.i+1<row && matrix[obj.i+1][obj.j]==0 && obj.i+2<row && matrix[obj.i+2][obj.j]==2 && containing(obj.i+1, obj.j, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.i+1<row && matrix[obj.i+1][obj.j]==2 && obj.i+2<row && matrix[obj.i+2][obj.j]==2 && containing(obj.i+1, obj.j, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.i+1<row && matrix[obj.i+1][obj.j]==0 && obj.i+2<row &&(matrix[obj.i+2][obj.j]==0 || matrix[obj.i+2][obj.j]==1) && containing(obj.i+1, obj.j, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i+1, obj.j));
			}
			
			if (obj.i-1>=0 && matrix[obj.i-1][obj.j]==0 && obj.i-2>=0 && matrix[obj.i-2][obj.j]==2 && containing(obj.i-1, obj.j, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.i-1>=0 && matrix[obj.i-1][obj.j]==2 && obj.i-2>=0 && matrix[obj.i-2][obj.j]==2 && containing(obj.i-1, obj.j, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.i-1>=0 && matrix[obj.i-1][obj.j]==0 && obj.i-2>=0 && (matrix[obj.i-2][obj.j]==0 || matrix[obj.i-2][obj.j]==1) && containing(obj.i-1, obj.j, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i-1, obj.j));
			}
			
			if (obj.i-1>=0 && obj.j+1<col && matrix[obj.i-1][obj.j+1]==0 && obj.i-2>=0 && obj.j+2<col && matrix[obj.i-2][obj.j+2]==2 && containing(obj.i-1, obj.j+1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.i-1>=0 && obj.j+1<col && matrix[obj.i-1][obj.j+1]==2 && obj.i-2>=0 && obj.j+2<col && matrix[obj.i-2][obj.j+2]==2 && containing(obj.i-1, obj.j+1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.i-1>=0 && obj.j+1<col && matrix[obj.i-1][obj.j+1]==0 && obj.i-2>=0 && obj.j+2<col && (matrix[obj.i-2][obj.j+2]==0 || matrix[obj.i-2][obj.j+2]==1) && containing(obj.i-1, obj.j+1, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i-1, obj.j+1));
			}
			
			if (obj.j-1>=0 && obj.i+1<row && matrix[obj.i+1][obj.j-1]==0 && obj.j-2>=0 && obj.i+2<row && matrix[obj.i+2][obj.j-2]==2 && containing(obj.i+1, obj.j-1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.j-1>=0 && obj.i+1<row && matrix[obj.i+1][obj.j-1]==2 && obj.j-2>=0 && obj.i+2<row && matrix[obj.i+2][obj.j-2]==2 && containing(obj.i+1, obj.j-1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.j-1>=0 && obj.i+1<row && matrix[obj.i+1][obj.j-1]==0 && obj.j-2>=0 && obj.i+2<row && (matrix[obj.i+2][obj.j-2]==0 || matrix[obj.i+2][obj.j-2]==1) && containing(obj.i+1, obj.j-1, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i+1, obj.j-1));
			}
			
			if (obj.i-1>=0 && obj.j-1>=0 && matrix[obj.i-1][obj.j-1]==0 && obj.i-2>=0 && obj.j-2>=0 && matrix[obj.i-2][obj.j-2]==2 && containing(obj.i-1, obj.j-1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.i-1>=0 && obj.j-1>=0 && matrix[obj.i-1][obj.j-1]==2 && obj.i-2>=0 && obj.j-2>=0 && matrix[obj.i-2][obj.j-2]==2 && containing(obj.i-1, obj.j-1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.i-1>=0 && obj.j-1>=0 && matrix[obj.i-1][obj.j-1]==0 && obj.i-2>=0 && obj.j-2>=0 && (matrix[obj.i-2][obj.j-2]==0 || matrix[obj.i-2][obj.j-2]==1) && containing(obj.i-1, obj.j-1, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i-1, obj.j-1));
			}
			
			if (obj.i+1<row && obj.j+1<col && matrix[obj.i+1][obj.j+1]==0 && obj.i+2<row && obj.j+2<col && matrix[obj.i+2][obj.j+2]==2 && containing(obj.i+1, obj.j+1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}else if (obj.i+1<row && obj.j+1<col && matrix[obj.i+1][obj.j+1]==2 && obj.i+2<row && obj.j+2<col && matrix[obj.i+2][obj.j+2]==2 && containing(obj.i+1, obj.j+1, alsystemdirvalid.get(i))) {
				isfound=true;if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(true);}
			}
			else if (obj.i+1<row && obj.j+1<col && matrix[obj.i+1][obj.j+1]==0 && obj.i+2<row && obj.j+2<col && (matrix[obj.i+2][obj.j+2]==0 || matrix[obj.i+2][obj.j+2]==1) && containing(obj.i+1, obj.j+1, alsystemdirvalid.get(i))) {
				alescapepos.add(new Ij(obj.i+1, obj.j+1));
			}
			// One entry per piece, null when no safe point, keeps this list index-aligned with
			// alsystemimg.
			if (alescapepos.size()>0) {
				alsystemescapeenemypos.add(alescapepos);
				if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(isfound);}
			}else{
				alsystemescapeenemypos.add(null);
				if (i==alsystemescapeenemyexist.size()) {alsystemescapeenemyexist.add(isfound);}
			}
		}
	}
	/**
	 * Compares coordinates field by field, so distinct Ij objects for the same point match; an
	 * empty list gives false.
	 */
	public boolean containing(int i,int j,ArrayList<Ij>alqueue){
		for (int m = 0; m <alqueue.size(); m++) {
			if (alqueue.get(m).i==i && alqueue.get(m).j==j) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Stops every listed piece's pulse and restores scale 1, so none is left part way through a
	 * pulse.
	 */
	public void clearhintaction(){
		for (int i=0; i<alhint.size(); i++) {
			alhint.get(i).clearActions();
			alhint.get(i).setScale(1);
		}
		alhint.clear();
	}
	
	/**
	 * Rebuilds alhint with the given side's pieces that have any move and pulses them on a 0.42 s
	 * cycle. It runs the rules queries per piece, so afterwards the scratch lists hold the last
	 * piece's results.
	 */
	public void findhintandaddaction(int side){
		clearhintaction();
		alhint.clear();
		for (int i = 0; i < groupObject.getChildren().size; i++) {
			if (groupObject.getChildren().get(i)!=null && groupObject.getChildren().get(i) instanceof MySholo) {
				MySholo myShol=((MySholo)groupObject.getChildren().get(i)); 
				if (myShol.side==side) {
					getDirectionList(myShol.i, myShol.j);
					findValidDirection(myShol , myShol.side==1?2:1);
					if (aldirValid.size()>0) {
						alhint.add(myShol);
					}
				}
			}
		}
		for (int i = 0; i < alhint.size(); i++) {
			alhint.get(i).addAction(forever(sequence(scaleTo(0.9f,0.9f,0.21f),scaleTo(1,1,0.21f))));
		}
	}
	/**
	 * Places the ball of each direction slot on the nearest target in aldirValid for that slot,
	 * checking one step before two and four, and stores the target in the ball's i and j for
	 * touchwork to read.
	 */
	public void drawhint(MySholo obj,ArrayList<Ij>aldirValid){
		// Every slot is hidden first, so directions with no target stay hidden.
		for (int i = 0; i < hintBall.length; i++) {
			hintRect[i].setVisible(false);
			hintBall[i].setVisible(false);
		}

		if (containing(obj.i,obj.j+1,aldirValid)) {  //horizontal right
			hintRect[0].setPosition(startxx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.20f)-block*(0f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*0.35f);
			hintRect[0].setSize(block*1, block*0.05f);
			hintRect[0].setVisible(true);
			
			// Ball x is startx + block*(j + 0.225) plus the column change in blocks, and y is 0.15
			// block above the point's row line; the final loop then shrinks and shifts it.
			hintBall[0].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)+block*1.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f));
			hintBall[0].setVisible(true);
			hintBall[0].setSize(block*0.5f, block*0.5f);
			hintBall[0].setij(obj.i, obj.j+1);
		}
		else if (containing(obj.i,obj.j+2,aldirValid)) {  //horizontal right
			hintRect[0].setPosition(startxx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.20f)-block*(0f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*0.35f);
			hintRect[0].setSize(block*2, block*0.05f);
			hintRect[0].setVisible(true);
			
			hintBall[0].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)+block*2.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f));
			hintBall[0].setVisible(true);
			hintBall[0].setSize(block*0.5f, block*0.5f);
			hintBall[0].setij(obj.i, obj.j+2);
		}
		else if (containing(obj.i,obj.j+4,aldirValid)) {  //horizontal right
			hintRect[0].setPosition(startxx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.20f)-block*(0f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*0.35f);
			hintRect[0].setSize(block*4, block*0.05f);
			hintRect[0].setVisible(true);
			
			hintBall[0].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)+block*4.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f));
			hintBall[0].setVisible(true);
			hintBall[0].setSize(block*0.5f, block*0.5f);
			hintBall[0].setij(obj.i, obj.j+4);
		}
		if (containing(obj.i,obj.j-1,aldirValid)) {  //horizontal left
			hintRect[1].setPosition(startxx+block*(obj.j-1)+gap*(obj.j-1+1)+block*(0.20f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*0.35f);
			hintRect[1].setSize(block*1, block*0.05f);
			hintRect[1].setVisible(true);
			
			hintBall[1].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)-block*1.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f));
			hintBall[1].setVisible(true);
			hintBall[1].setSize(block*0.5f, block*0.5f);
			hintBall[1].setij(obj.i, obj.j-1);
		}
		else if (containing(obj.i,obj.j-2,aldirValid)) {  //horizontal left
			hintRect[1].setPosition(startxx+block*(obj.j-2)+gap*(obj.j-2+1)+block*(0.20f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*0.35f);
			hintRect[1].setSize(block*2, block*0.05f);
			hintRect[1].setVisible(true);
			
			hintBall[1].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)-block*2.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f));
			hintBall[1].setVisible(true);
			hintBall[1].setSize(block*0.5f, block*0.5f);
			hintBall[1].setij(obj.i, obj.j-2);
		}
		else if (containing(obj.i,obj.j-4,aldirValid)) {  //horizontal left
			hintRect[1].setPosition(startxx+block*(obj.j-4)+gap*(obj.j-4+1)+block*(0.20f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*0.35f);
			hintRect[1].setSize(block*4, block*0.05f);
			hintRect[1].setVisible(true);
			
			hintBall[1].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)-4f*block, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f));
			hintBall[1].setVisible(true);
			hintBall[1].setSize(block*0.5f, block*0.5f);
			hintBall[1].setij(obj.i, obj.j-4);
		}
		
		if (containing(obj.i-1,obj.j,aldirValid)) {  //vertical top
			hintRect[2].setPosition(startxx+block*(obj.j)+gap*(obj.j+1)+block*0.20f, starty-(block*(obj.i-1))-(gap*(obj.i-1+1))-block*0.64f);
			hintRect[2].setSize(block*0.05f, block*1.035f*1);
			hintRect[2].setVisible(true);
			
			// Up adds a block to y because rows grow downward on screen.
			hintBall[2].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.135f+0.09f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f+1f));
			hintBall[2].setVisible(true);
			hintBall[2].setSize(block*0.5f, block*0.5f);
			hintBall[2].setij(obj.i-1, obj.j);
		}
		else if (containing(obj.i-2,obj.j,aldirValid)) {  //vertical top
			hintRect[2].setPosition(startxx+block*(obj.j)+gap*(obj.j+1)+block*0.20f, starty-(block*(obj.i-1))-(gap*(obj.i-1+1))-block*0.64f);
			hintRect[2].setSize(block*0.05f, block*1.035f*2);
			hintRect[2].setVisible(true);
			
			hintBall[2].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.135f+0.09f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f+2f));
			hintBall[2].setVisible(true);
			hintBall[2].setSize(block*0.5f, block*0.5f);
			hintBall[2].setij(obj.i-2, obj.j);
		}
		if (containing(obj.i+1,obj.j,aldirValid)) {  //vertical bottom
			hintRect[3].setPosition(startxx+block*(obj.j)+gap*(obj.j+1)+block*0.20f, starty-(block*(obj.i+0))-(gap*(obj.i+0+1))-block*0.64f);
			hintRect[3].setSize(block*0.05f, block*1.035f*1);
			hintRect[3].setVisible(true);
			
			hintBall[3].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.135f+0.09f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f-1f));
			hintBall[3].setVisible(true);
			hintBall[3].setSize(block*0.5f, block*0.5f);
			hintBall[3].setij(obj.i+1, obj.j);
		}
		else if (containing(obj.i+2,obj.j,aldirValid)) {  //vertical bottom
			hintRect[3].setPosition(startxx+block*(obj.j)+gap*(obj.j+1)+block*0.20f, starty-(block*(obj.i+1))-(gap*(obj.i+1+1))-block*0.64f);
			hintRect[3].setSize(block*0.05f, block*1.035f*2);
			hintRect[3].setVisible(true);
			
			hintBall[3].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.135f+0.09f), starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f-2f));
			hintBall[3].setVisible(true);
			hintBall[3].setSize(block*0.5f, block*0.5f);
			hintBall[3].setij(obj.i+2, obj.j);
		}
	
		if (containing(obj.i-1,obj.j-1,aldirValid)) {  //diagonal up-left
			hintRect[4].setPosition(startxx+block*(obj.j+0)+gap*(obj.j+0+1)-block*0.3f+(obj.i-1)*block*0.0f+(obj.i-1>4?block*0.04f:0), starty-block*(obj.i-1)-gap*(obj.i-1+1)-block*0.85f+(obj.i-1>4 && obj.i-1<row-1?-block*0f:0));
			hintRect[4].setSize(block*0.05f, block*1.44f*1);
			hintRect[4].setVisible(true);
			hintRect[4].setRotation(45);
			
			hintBall[4].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)-block*1.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f+1f));
			hintBall[4].setVisible(true);
			hintBall[4].setSize(block*0.5f, block*0.5f);
			hintBall[4].setij(obj.i-1, obj.j-1);
		}
		else if (containing(obj.i-2,obj.j-2,aldirValid)) {  //diagonal up-left
			hintRect[4].setPosition(startxx+block*(obj.j+0)+gap*(obj.j+0+1)-block*0.3f+(obj.i-1)*block*0.0f+(obj.i-1>4?block*0.04f:0), starty-block*(obj.i-1)-gap*(obj.i-1+1)-block*0.85f+(obj.i-1>4 && obj.i-1<row-1?-block*0f:0));
			hintRect[4].setSize(block*0.05f, block*1.44f*2);
			hintRect[4].setVisible(true);
			hintRect[4].setRotation(45);
			
			hintBall[4].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)-block*2.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f+2f));
			hintBall[4].setVisible(true);
			hintBall[4].setSize(block*0.5f, block*0.5f);
			hintBall[4].setij(obj.i-2, obj.j-2);
		}
		if (containing(obj.i+1,obj.j+1,aldirValid)) {  //diagonal down-right
			hintRect[5].setPosition(startxx+block*(obj.j+1)+gap*(obj.j+1+1)-block*0.3f+(obj.i+0)*block*0.0f+(obj.i+0>4?block*0.04f:0), starty-block*(obj.i+0)-gap*(obj.i+0+1)-block*0.86f+(obj.i+0>4?block*0f:0));
			hintRect[5].setSize(block*0.05f, block*1.44f*1);
			hintRect[5].setVisible(true);
			hintRect[5].setRotation(45);
		
			hintBall[5].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)+block*1.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f-1f));
			hintBall[5].setVisible(true);
			hintBall[5].setSize(block*0.5f, block*0.5f);
			hintBall[5].setij(obj.i+1, obj.j+1);
		}
		else if (containing(obj.i+2,obj.j+2,aldirValid)) {  //diagonal down-right
			hintRect[5].setPosition(startxx+block*(obj.j+2)+gap*(obj.j+2+1)-block*0.3f+(obj.i+1)*block*0.0f+(obj.i+1>4?block*0.04f:0), starty-block*(obj.i+1)-gap*(obj.i+1+1)-block*0.86f+(obj.i+1>4?block*0f:0));
			hintRect[5].setSize(block*0.05f, block*1.44f*2);
			hintRect[5].setVisible(true);
			hintRect[5].setRotation(45);
		
			hintBall[5].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)+block*2.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f-2f));
			hintBall[5].setVisible(true);
			hintBall[5].setSize(block*0.5f, block*0.5f);
			hintBall[5].setij(obj.i+2, obj.j+2);
		}
		
		if (containing(obj.i-1,obj.j+1,aldirValid)) {  //diagonal up-right
			hintRect[6].setPosition(startxx+block*(obj.j+1)+gap*(obj.j+1+1)-block*0.3f+(obj.i-1)*block*0.0f+(obj.i-1>4?block*0.04f:0), starty-block*(obj.i-1)-gap*(obj.i-1+1)-block*0.85f+(obj.i-1>4 && obj.i-1<row-1?(block*0f):0));
			hintRect[6].setSize(block*0.05f, block*1.44f*1);
			hintRect[6].setVisible(true);
			hintRect[6].setRotation(-45);
			
			hintBall[6].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)+block*1.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f+1f));
			hintBall[6].setVisible(true);
			hintBall[6].setSize(block*0.5f, block*0.5f);
			hintBall[6].setij(obj.i-1, obj.j+1);
		}
		else if (containing(obj.i-2,obj.j+2,aldirValid)) {  //diagonal up-right
			hintRect[6].setPosition(startxx+block*(obj.j+1)+gap*(obj.j+1+1)-block*0.3f+(obj.i-1)*block*0.0f+(obj.i-1>4?block*0.04f:0), starty-block*(obj.i-1)-gap*(obj.i-1+1)-block*0.85f+(obj.i-1>4 && obj.i-1<row-1?(block*0f):0));
			hintRect[6].setSize(block*0.05f, block*1.44f*2);
			hintRect[6].setVisible(true);
			hintRect[6].setRotation(-45);
			
			hintBall[6].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)+block*2.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f+2f));
			hintBall[6].setVisible(true);
			hintBall[6].setSize(block*0.5f, block*0.5f);
			hintBall[6].setij(obj.i-2, obj.j+2);
		}
		if (containing(obj.i+1,obj.j-1,aldirValid)) {  //diagonal down-left
			hintRect[7].setPosition(startxx+block*(obj.j-0)+gap*(obj.j-0+1)-block*0.3f+(obj.i+0)*block*0.0f+(obj.i+0>4?block*0.04f:0), starty-block*(obj.i+0)-gap*(obj.i+0+1)-block*0.85f+(obj.i+0>4 && obj.i+1<row-1?-block*0f:0));
			hintRect[7].setSize(block*0.05f, block*1.44f*1);
			hintRect[7].setVisible(true);
			hintRect[7].setRotation(-45);
			
			hintBall[7].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)-block*1.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f-1f));
			hintBall[7].setVisible(true);
			hintBall[7].setSize(block*0.5f, block*0.5f);
			hintBall[7].setij(obj.i+1, obj.j-1);
		}
		else if (containing(obj.i+2,obj.j-2,aldirValid)) {  //diagonal down-left
			hintRect[7].setPosition(startxx+block*(obj.j-1)+gap*(obj.j-1+1)-block*0.3f+(obj.i+1)*block*0.0f+(obj.i+1>4?block*0.04f:0), starty-block*(obj.i+1)-gap*(obj.i+1+1)-block*0.85f+(obj.i+1>4 && obj.i+1<row-1?-block*0f:0));
			hintRect[7].setSize(block*0.05f, block*1.44f*2);
			hintRect[7].setVisible(true);
			hintRect[7].setRotation(-45);
			
			hintBall[7].setPosition(startx+block*(obj.j+0)+gap*(obj.j+0+1)+block*(0.09f+0.135f)-block*2.00f, starty-block*(obj.i+0)-gap*(obj.i+0+1)+block*(0.15f-2f));
			hintBall[7].setVisible(true);
			hintBall[7].setSize(block*0.5f, block*0.5f);
			hintBall[7].setij(obj.i+2, obj.j-2);
		}
		for (int i = 0; i < hintBall.length; i++) {
			// Each ball becomes 0.75 block and moves left and down by 0.2 of that size, 0.15 block
			// or 10.8 units when block is 72.
			hintBall[i].setSize(block*0.75f, block*0.75f);
			hintBall[i].setPosition(hintBall[i].getX()-hintBall[i].getWidth()*0.20f,hintBall[i].getY()-hintBall[i].getHeight()*0.20f);
		}
		for (int i = 0; i < hintBall.length; i++) {
			// The hint lines are hidden again here, so only the balls remain visible.
			hintRect[i].setVisible(false);
		}
	}
	/**
	 * Mode 0 has one human, on TURN 0; in every other mode both turns are human.
	 */
	public boolean isUser(int turn){
		if (CommonGame.MODE==0 && turn!=0) {
			return false;
		}
		return true;
	}
	/**
	 * Connection table of the board: for point (i, j) clears all five scratch lists, then fills
	 * aldummydir with the points one move away and alcut with the landings of jumps from it.
	 * Points with no branch, including the -1 cells, get empty lists and so no moves.
	 */
	public void getDirectionList(int i,int j){
		aldummydir.clear();
		alcut.clear();
		aldirValid.clear();
		aldirValidCutPath.clear();
		aldirValidCut.clear();
		if (i==0 && j==0) {
			aldummydir.add(new Ij(i, j+2));
			aldummydir.add(new Ij(i, j+4));
			aldummydir.add(new Ij(i+2, j+2));
			aldummydir.add(new Ij(i+1, j+1));
		}
		else if (i==0 && j==2) {
			aldummydir.add(new Ij(i, j-2));
			aldummydir.add(new Ij(i, j+2));
			aldummydir.add(new Ij(i+1, j));
		}
		else if (i==0 && j==4) {
			aldummydir.add(new Ij(i, j-2));
			aldummydir.add(new Ij(i+2, j-2));
			aldummydir.add(new Ij(i, j-4));
			aldummydir.add(new Ij(i+1, j-1));
		}
		else if (i==1 && j==1) {
			aldummydir.add(new Ij(i+1, j+1));
			aldummydir.add(new Ij(i-1, j-1));
			aldummydir.add(new Ij(i, j+1));
		}
		else if (i==1 && j==3) {
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i-1, j+1));
			aldummydir.add(new Ij(i+1, j-1));
		}
		else if (i==1 && j==2 || (i==3 && j==2) || (i==4 && j==1) || (i==4 && j==3) || (i==5 && j==2) || (i==7 && j==2) ) {
			aldummydir.add(new Ij(i, j+1));
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i+1, j));
			aldummydir.add(new  Ij(i-1, j));
		}
		else if (i==2 && j==2 || (i==3 && j==1) || (i==3 && j==3) || (i==5 && j==1) || (i==5 && j==3) || (i==4 && j==2) || (i==6 && j==2) ) {
			aldummydir.add(new Ij(i, j+1));
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i+1, j));
			aldummydir.add(new  Ij(i-1, j));
			aldummydir.add(new Ij(i+1, j-1));
			aldummydir.add(new Ij(i-1, j+1));
			aldummydir.add(new  Ij(i-1, j-1));
			aldummydir.add(new Ij(i+1, j+1));
		}
		else if (i==2 && j==0) {
			aldummydir.add(new Ij(i, j+1));
			aldummydir.add(new Ij(i+1, j));
			aldummydir.add(new Ij(i+1, j+1));
		}
		else if (i==2 && j==4) {
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i+1, j));
			aldummydir.add(new Ij(i+1, j-1));
		}
		else if (i==2 && j==1 || (i==2 && j==3)) {
			aldummydir.add(new Ij(i, j+1));
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i+1, j));
		}
		else if ((i==3 || i==5) && j==0) {
			aldummydir.add(new Ij(i, j+1));
			aldummydir.add(new Ij(i+1, j));
			aldummydir.add(new Ij(i-1, j));
		}
		else if ((i==3 || i==5) && j==col-1) {
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i+1, j));
			aldummydir.add(new Ij(i-1, j));
		}
		else if (i==4 && j==0) {
			aldummydir.add(new Ij(i, j+1));
			aldummydir.add(new Ij(i+1, j));
			aldummydir.add(new Ij(i-1, j));
			aldummydir.add(new  Ij(i-1, j+1));
			aldummydir.add(new Ij(i+1, j+1));
		}
		else if (i==4 && j==col-1) {
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i+1, j));
			aldummydir.add(new Ij(i-1, j));
			aldummydir.add(new  Ij(i-1, j-1));
			aldummydir.add(new Ij(i+1, j-1));
		}
		else if (i==6 && j==0) {
			aldummydir.add(new Ij(i, j+1));
			aldummydir.add(new Ij(i-1, j));
			aldummydir.add(new Ij(i-1, j+1));
		}
		else if (i==6 && j==1 || (i==6 && j==3)) {
			aldummydir.add(new Ij(i, j+1));
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i-1, j));
		}
		else if (i==6 && j==4) {
			aldummydir.add(new Ij(i, j-1));
			aldummydir.add(new Ij(i-1, j));
			aldummydir.add(new Ij(i-1, j-1));
		}
		else if (i==row-2 && j==1) {
			aldummydir.add(new Ij(i-1, j+1));
			aldummydir.add(new Ij(i+1, j-1));
			aldummydir.add(new Ij(i, j+1));
		}
		else if (i==row-2 && j==3) {
			aldummydir.add(new Ij(i-1, j-1));
			aldummydir.add(new Ij(i+1, j+1));
			aldummydir.add(new Ij(i, j-1));
		}
		else if (i==row-1 && j==0) {
			aldummydir.add(new Ij(i, j+2));
			aldummydir.add(new Ij(i, j+4));
			aldummydir.add(new Ij(i-2, j+2));
			aldummydir.add(new Ij(i-1, j+1));
		}
		else if (i==row-1 && j==2) {
			aldummydir.add(new Ij(i, j-2));
			aldummydir.add(new Ij(i-1, j));
			aldummydir.add(new Ij(i, j+2));
		}
		else if (i==row-1 && j==col-1) {
			aldummydir.add(new Ij(i, j-2));
			aldummydir.add(new Ij(i-1, j-1));
			aldummydir.add(new Ij(i, j-4));
			aldummydir.add(new Ij(i-2, j-2));
		}
	
		// capture landing squares
		if (i==0 && j==0){
			alcut.add(new Ij(i, j+4));
			alcut.add(new Ij(i+2, j+2));
		}else if (i==0 && j==2){
			alcut.add(new Ij(i+2, j));
		}else if (i==0 && j==4){
			alcut.add(new Ij(i, j-4));
			alcut.add(new Ij(i+2, j-2));
		}else if (i==1 && j==1){
			alcut.add(new Ij(i+2, j+2));
			alcut.add(new Ij(i, j+2));
		}else if (i==1 && j==2){
			alcut.add(new Ij(i+2, j));
		}
		else if (i==1 && j==3){
			alcut.add(new Ij(i+2, j-2));
			alcut.add(new Ij(i, j-2));
		}
		else if (i==2 && j==0){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i+2, j+2));
		}
		else if (i==2 && j==1){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i+2, j));
		}
		else if ((i==2 || i==6 || i==4) && j==2) {
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i-2, j));
			alcut.add(new Ij(i+2, j+2));
			alcut.add(new Ij(i-2, j-2));
			alcut.add(new Ij(i+2, j-2));
			alcut.add(new Ij(i-2, j+2));
		}
		else if (i==2 && j==3){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
		}
		else if (i==2 && j==4){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i+2, j-2));
		}
		else if (i==3 && j==0){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i+2, j));
		}
		else if (i==3 && j==1){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i+2, j+2));
			alcut.add(new Ij(i-2, j+2));
		}
		else if (i==3 && j==2){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i-2, j));
		}
		else if (i==3 && j==3){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i-2, j-2));
			alcut.add(new Ij(i+2, j-2));
		}
		else if (i==3 && j==4){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
		}
		else if (i==4 && j==0){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i-2, j));
			alcut.add(new Ij(i+2, j+2));
			alcut.add(new Ij(i-2, j+2));
		}
		else if (i==4 && j==1){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i-2, j));
		}
		else if (i==4 && j==3){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i-2, j));
		}
		else if (i==4 && j==4){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i-2, j));
			alcut.add(new Ij(i+2, j-2));
			alcut.add(new Ij(i-2, j-2));
		}
		else if (i==5 && j==0){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i-2, j));
		}
		else if (i==5 && j==1){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i-2, j));
			alcut.add(new Ij(i+2, j+2));
			alcut.add(new Ij(i-2, j+2));
		}
		else if (i==5 && j==2){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i+2, j));
			alcut.add(new Ij(i-2, j));
		}
		else if (i==5 && j==3){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i-2, j));
			alcut.add(new Ij(i-2, j-2));
			alcut.add(new Ij(i+2, j-2));
		}
		else if (i==5 && j==4){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i-2, j));
		}
		else if (i==6 && j==0){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i-2, j));
			alcut.add(new Ij(i-2, j+2));
		}
		else if (i==6 && j==1){
			alcut.add(new Ij(i, j+2));
			alcut.add(new Ij(i-2, j));
		}
		else if (i==6 && j==3){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i-2, j));
		}
		else if (i==6 && j==4){
			alcut.add(new Ij(i, j-2));
			alcut.add(new Ij(i-2, j));
			alcut.add(new Ij(i-2, j-2));
		}
		
		else if (i==row-2 && j==1){
			alcut.add(new Ij(i-2, j+2));
			alcut.add(new Ij(i, j+2));
		}
		else if (i==row-2 && j==2){
			alcut.add(new Ij(i-2, j));
		}
		else if (i==row-2 && j==3){
			alcut.add(new Ij(i-2, j-2));
			alcut.add(new Ij(i, j-2));
		}
		else if (i==row-1&& j==0){
			alcut.add(new Ij(i, j+4));
			alcut.add(new Ij(i-2, j+2));
		}
		else if (i==row-1 && j==2){
			alcut.add(new Ij(i-2, j));
		}
		else if (i==row-1 && j==4){
			alcut.add(new Ij(i, j-4));
			alcut.add(new Ij(i-2, j-2));
		}
	}
	
}
