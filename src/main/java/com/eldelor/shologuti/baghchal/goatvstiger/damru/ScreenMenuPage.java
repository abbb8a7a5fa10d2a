/*
 * Drives the main menu screen. show lays out a background and named, touchable images that slide
 * into place, and one touch listener on the common group acts on the name of the image that was
 * hit. Choosing a mode stores it in CommonGame.MODE and fades the shared stage over to a new
 * ScreenGameplay. The settings and exit panels are groups built on demand and slid in; when slid
 * out they are removed and set to null. That null state and the isBackPressed flag together decide
 * what the back key does. Every animation runs through stage.act, which render skips while paused.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

/**
 * Extends InputAdapter so the screen itself can sit first in the input multiplexer and see key
 * events before the stage does.
 */
public class ScreenMenuPage extends InputAdapter implements Screen {
    /**
     * Asset source passed to every texture load on this screen, and handed on to ScreenGameplay.
     */
    public AssetManager manager;
    /**
     * Stage shared with the gameplay screen. The fade actions queued on it keep running after
     * setScreen, so the fade-in shows the new screen's content.
     */
    public Stage stage;
    /**
     * Full-screen backdrop of the settings panel. It is made visible only after the panel finishes
     * sliding in, and hidden again as soon as it starts sliding out.
     */
    Image imgSettingT;
    /**
     * groupSetting and groupExit are null whenever their panel is closed. The open, close and
     * back-key logic tests that null state.
     */
    Group groupCommon, groupSetting, groupExit;
    /**
     * True while the settings or exit panel is open, or is being built or dismissed. It blocks a
     * second exit dialog and stops the back key from opening one over the settings panel.
     */
    boolean isBackPressed;
    /**
     * Set by pause and cleared by resume; render reads it to freeze actions.
     */
    boolean ispause;

    /**
     * groupCommon is added to the stage here, before show runs, so it sits below any panel added
     * later and is drawn beneath it.
     */
    public ScreenMenuPage(Stage stage, AssetManager manager) {
        this.stage = stage;
        this.manager = manager;
        groupCommon = new Group();
        this.stage.addActor(groupCommon);
    }

    @Override
    public void show() {
        // The background is Touchable.disabled, so groupCommon.hit passes through it to the named
        // buttons.
        GetObjects.getImage(groupCommon, CommonGame.strPkg + "mainpage.jpg", 0, 0, CommonGame.width, CommonGame.height, 1f, 1, true, Touchable.disabled, manager);
        //play and user
        Image playimg = GetObjects.getImage(groupCommon, CommonGame.strPkg + "cpu.png", -48, 320, 134.4f, 144, 0, true, Touchable.enabled, manager, "play");
        Image userimg = GetObjects.getImage(groupCommon, CommonGame.strPkg + "player.png", 777.6f, 320, 134.4f, 144, 0, true, Touchable.enabled, manager, "user");
        // The slide takes 0.365 s and the scale to 1 takes 0.65 s. Both run in parallel, so the
        // button reaches its x before it finishes scaling.
        playimg.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(48, 320, 0.365f, Interpolation.swing), Actions.scaleTo(1f, 1f, 0.65f, Interpolation.swing))));
        userimg.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(297.6f, 320, 0.365f, Interpolation.swing), Actions.scaleTo(1f, 1f, 0.65f, Interpolation.swing))));
        //privacy, rate, share and setting buttons
        Image ppimg = GetObjects.getImage(groupCommon, CommonGame.strPkg + "pp.png", 432, -60, 42, 42, 0, true, Touchable.enabled, manager, "pp");
        Image rate = GetObjects.getImage(groupCommon, CommonGame.strPkg + "rate.png", 72, -616, 84, 84, 0, true, Touchable.enabled, manager, "rate");
        Image share = GetObjects.getImage(groupCommon, CommonGame.strPkg + "share.png", 196.8f, -616, 84, 84, 0, true, Touchable.enabled, manager, "share");
        Image setting = GetObjects.getImage(groupCommon, CommonGame.strPkg + "setting.png", 316.8f, -616, 84, 84, 0, true, Touchable.enabled, manager, "setting");
        ppimg.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(432, 740, 0.365f, Interpolation.swing), Actions.scaleTo(1f, 1f, 0.75f, Interpolation.swing))));
        rate.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(72, 184, 0.365f, Interpolation.swing), Actions.scaleTo(1f, 1f, 0.75f, Interpolation.swing))));
        share.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(196.8f, 184, 0.365f, Interpolation.swing), Actions.scaleTo(1f, 1f, 0.75f, Interpolation.swing))));
        setting.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(316.8f, 184, 0.365f, Interpolation.swing), Actions.scaleTo(1f, 1f, 0.75f, Interpolation.swing))));
        // A single listener on the group handles every menu button by hit-testing and reading the
        // name of the hit actor, instead of attaching a listener to each image.
        groupCommon.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first touch pointer is handled, so a second finger cannot trigger a
                // button at the same time.
                if (pointer != 0) return false;
                // The x and y here are in groupCommon's local coordinates, as the listener sits on
                // that group. Passing true makes hit ignore untouchable actors, and an unnamed hit
                // actor is ignored.
                final Actor actor = groupCommon.hit(x, y, true);
                if (actor != null && actor.getName() != null) {
                    // Press feedback: the button shrinks to 0.95 and back over 0.2 s, and only
                    // then does the chosen action run.
                    actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if ("play".equals(actor.getName())) {
                                // MODE 0 is set by the button named play and MODE 1 by user;
                                // ScreenGameplay is created after this value is set.
                                CommonGame.MODE = 0;
                                // Fade out for 0.25 s, then swap screens, then fade back in.
                                // setScreen calls this screen's hide, which disposes the menu
                                // groups while the stage stays alive for the new screen.
                                stage.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonGame.gameObj.setScreen(new ScreenGameplay(stage, manager));
                                    }
                                }), Actions.fadeIn(0.25f)));
                            } else if ("user".equals(actor.getName())) {
                                CommonGame.MODE = 1;
                                stage.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonGame.gameObj.setScreen(new ScreenGameplay(stage, manager));
                                    }
                                }), Actions.fadeIn(0.25f)));
                            } else if ("share".equals(actor.getName())) {
                                // Sharing runs only when the ads object exists; otherwise the tap
                                // does nothing.
                                if (CommonGame.gameObj.ads != null) {
                                    CommonGame.gameObj.ads.share();
                                }
                            } else if ("rate".equals(actor.getName())) {
                                // The rate link opens only if both ads and its rate URL are
                                // non-null.
                                if (CommonGame.gameObj.ads != null && CommonGame.gameObj.ads.getRateUrl() != null) {
                                    Gdx.net.openURI(CommonGame.gameObj.ads.getRateUrl());
                                }
                            } else if ("pp".equals(actor.getName())) {
                                if (CommonGame.gameObj.ads != null && CommonGame.gameObj.ads.getPrivacyUrl() != null) {
                                    Gdx.net.openURI(CommonGame.gameObj.ads.getPrivacyUrl());
                                }
                            } else if ("son".equals(actor.getName())) {
                                // son and soff toggle each other. The name is changed first, so
                                // the texture path is built from the new name.
                                actor.setName("soff");
                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg + actor.getName() + ".png", manager))));
                            } else if ("soff".equals(actor.getName())) {
                                actor.setName("son");
                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg + actor.getName() + ".png", manager))));
                            } else if ("setting".equals(actor.getName())) {
                                // Opens the settings panel; settingwork does nothing if the panel
                                // is already open.
                                settingwork();
                            }
                        }
                    })));
                }
                // Returns false, so no touchUp or drag events are tracked for this touch.
                return false;
            }
        });
        // This screen comes first, so keyDown sees BACK and ESCAPE before the stage. keyDown
        // returns false, so the stage still receives them.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Without catching the back key, Android would close the activity instead of passing BACK
        // to keyDown.
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void render(float delta) {
        // The screen is cleared to opaque black each frame before the stage draws over it.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // While paused, actions and slide animations stop advancing but the stage is still drawn.
        // stage.act() with no argument uses the frame delta, capped by the stage.
        if (!ispause) {
            stage.act();
        }
        stage.draw();
    }

    @Override
    public void pause() {
        ispause = true;
    }

    @Override
    public void resume() {
        ispause = false;
    }

    @Override
    public void hide() {
        // clean runs first, then the back flag is reset, then the menu groups are torn down
        // through dispose.
        clean();
        isBackPressed = false;
        dispose();
    }

    @Override
    public void dispose() {
        // clear drops the group's children, actions and listeners, and remove detaches the group
        // from the stage. The null checks cover groupSetting never having been opened.
        if (groupCommon != null) {
            groupCommon.clear();
            groupCommon.remove();
        }
        if (groupSetting != null) {
            groupSetting.clear();
            groupSetting.remove();
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        // Example: the first BACK with no panel open sets the flag and opens the exit dialog. A
        // second BACK, while groupExit exists and the flag is set, slides it away. While settings
        // are open, the flag is true and groupExit is null, so neither branch runs.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            if (groupExit == null && !isBackPressed) {
                isBackPressed = true;
                exitwork();
            } else if (groupExit != null && isBackPressed) {
                exitaction();
            }
        }
        return false;
    }

    /**
     * Builds the settings panel once; a call while it exists does nothing. The flag set here keeps
     * the back key from opening the exit dialog on top of it.
     */
    public void settingwork() {
        if (groupSetting == null) {
            isBackPressed = true;
            groupSetting = new Group();
            stage.addActor(groupSetting);
            // The panel starts one screen-width to the right and slides to x 0 over 0.6 s.
            groupSetting.setPosition(CommonGame.width, 0);
            // Both counters restart at 1 so they match the sbg1 and view1 previews loaded below.
            CommonGame.bgcounter = 1;
            CommonGame.viewcounter = 1;
            // Once visible, this full-screen, touchable rectangle is the topmost hit over the
            // menu, so taps go to it instead of the buttons beneath. Its hit is unnamed, so the
            // settings listener ignores it.
            imgSettingT = GetObjects.getImage(groupSetting, CommonGame.strPkg + "blackrect.png", 0, 0, CommonGame.width, CommonGame.height, 1f, 1, false, Touchable.enabled, manager);
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "spanel.png", 48, 160, 384, 480, 1f, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "close.png", 374.4f, 582.4f, 48, 48, 1f, true, Touchable.enabled, manager, "close");
            Image frame1content = GetObjects.getImage(groupSetting, CommonGame.strPkg + "sbg1.png", 79.2f, 304, 142.08f, 215.04f, 1f, 1f, true, Touchable.disabled, manager);
            Image frame2content = GetObjects.getImage(groupSetting, CommonGame.strPkg + "view1.png", 264, 304, 142.08f, 215.04f, 1f, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "frame.png", 79.2f, 304, 142.08f, 215.04f, 1f, 1f, true, Touchable.disabled, manager);
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "frame.png", 264, 304, 142.08f, 215.04f, 1f, 1, true, Touchable.disabled, manager);
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "prev.png", 91.2f, 255.2f, 38.4f, 38.4f, 1f, true, Touchable.enabled, manager, "bgminus");
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "next.png", 168, 255.2f, 38.4f, 38.4f, 1f, true, Touchable.enabled, manager, "bgplus");
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "prev.png", 276, 255.2f, 38.4f, 38.4f, 1f, true, Touchable.enabled, manager, "viewminus");
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "next.png", 352.8f, 255.2f, 38.4f, 38.4f, 1f, true, Touchable.enabled, manager, "viewplus");
            //play && user
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "vscpu.png", 87.6f, 180, 120, 57.6f, 1f, true, Touchable.enabled, manager, "play");
            GetObjects.getImage(groupSetting, CommonGame.strPkg + "vsplayer.png", 273.6f, 180, 120, 57.6f, 1f, true, Touchable.enabled, manager, "user");
            // The listener is attached only after the slide-in ends, so taps during the 0.6 s
            // animation are not handled by this panel.
            groupSetting.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.circle), Actions.run(new Runnable() {
                @Override
                public void run() {
                    imgSettingT.setVisible(true);
                    groupSetting.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer != 0) return false;
                            final Actor actor = groupSetting.hit(x, y, true);
                            if (actor != null && actor.getName() != null) {
                                if ("close".equals(actor.getName())) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            settingexit();
                                        }
                                    })));
                                } else if ("bgminus".equals(actor.getName()) && CommonGame.bgcounter > 1) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (CommonGame.bgcounter > 1) {
                                                --CommonGame.bgcounter;
                                                System.out.println(" bg counter " + CommonGame.bgcounter);
                                                // The preview texture name is built from the
                                                // counter: with bgcounter 3, bgminus makes it 2 and
                                                // loads sbg2.png. The counter stays in the range 1
                                                // to 3.
                                                frame1content.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg + "sbg" + CommonGame.bgcounter + ".png", manager))));
                                            }
                                        }
                                    })));
                                } else if ("bgplus".equals(actor.getName()) && CommonGame.bgcounter < 3) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (CommonGame.bgcounter < 3) {
                                                ++CommonGame.bgcounter;
                                                System.out.println(" bg counter " + CommonGame.bgcounter);
                                                frame1content.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg + "sbg" + CommonGame.bgcounter + ".png", manager))));
                                            }
                                        }
                                    })));
                                } else if ("viewminus".equals(actor.getName()) && CommonGame.viewcounter > 1) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (CommonGame.viewcounter > 1) {
                                                --CommonGame.viewcounter;
                                                frame2content.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg + "view" + CommonGame.viewcounter + ".png", manager))));
                                            }
                                        }
                                    })));
                                } else if ("viewplus".equals(actor.getName()) && CommonGame.viewcounter < 3) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (CommonGame.viewcounter < 3) {
                                                ++CommonGame.viewcounter;
                                                frame2content.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg + "view" + CommonGame.viewcounter + ".png", manager))));
                                            }
                                        }
                                    })));
                                }
                                //play and user
                                if ("play".equals(actor.getName())) {
                                    CommonGame.MODE = 0;
                                    stage.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonGame.gameObj.setScreen(new ScreenGameplay(stage, manager));
                                        }
                                    }), Actions.fadeIn(0.25f)));
                                } else if ("user".equals(actor.getName())) {
                                    CommonGame.MODE = 1;
                                    stage.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            CommonGame.gameObj.setScreen(new ScreenGameplay(stage, manager));
                                        }
                                    }), Actions.fadeIn(0.25f)));
                                }
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    public void settingexit() {
        // An empty action list means the panel is neither still sliding in nor already sliding
        // out. This keeps repeated close taps from queuing more exit animations.
        if (groupSetting != null && groupSetting.getActions().size == 0) {
            imgSettingT.setVisible(false);
            // The panel leaves to the left, at -width, although it came in from the right.
            groupSetting.addAction(Actions.sequence(Actions.moveTo(-CommonGame.width, 0, 0.6f, Interpolation.circle), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupSetting != null) {
                        groupSetting.clear();
                        groupSetting.remove();
                        groupSetting = null;
                    }
                    // The flag is reset only after the group is removed and nulled, so the back
                    // key cannot open the exit dialog while settings are still on screen.
                    isBackPressed = false;
                }
            })));
        }
    }

    public void exitaction() {
        // The same guard as settingexit: a second dismiss while the dialog is still animating is
        // ignored.
        if (groupExit != null && groupExit.getActions().size == 0) {
            // The dialog slides up past the top edge, to y = height, over 0.6 s. Its group is
            // nulled afterwards, so keyDown can open a new one.
            groupExit.addAction(Actions.sequence(Actions.moveTo(0, CommonGame.height, 0.6f, Interpolation.swing), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupExit != null) {
                        groupExit.clear();
                        groupExit.remove();
                        groupExit = null;
                    }
                    isBackPressed = false;
                }
            })));
        }
    }

    public void exitwork() {
        // Builds the exit dialog only if none exists. It is added to the stage last, so it is
        // drawn above the menu and any settings panel.
        if (groupExit == null) {
            isBackPressed = true;
            groupExit = new Group();
            stage.addActor(groupExit);
            // The dialog starts one screen-height below the view and rises to y 0.
            groupExit.setPosition(0, -CommonGame.height);
            CommonGame.bgcounter = 1;
            CommonGame.viewcounter = 2;
            // nextInt(5) returns 0 to 4, so ebg0 is shown with odds of 1 in 5 and ebg1 with odds
            // of 4 in 5. The image's name is the same as its file's base name, which the listener
            // uses to pick the link.
            int num = CommonGame.randomObj.nextInt(5);
            // The full-screen, touchable backdrop covers the menu, so taps outside the dialog's
            // buttons land on it and are ignored as unnamed.
            GetObjects.getImage(groupExit, CommonGame.strPkg + "eback.png", 0, 0, CommonGame.width, CommonGame.height, 1f, 1, true, Touchable.enabled, manager);
            GetObjects.getImage(groupExit, CommonGame.strPkg + (num == 0 ? "ebg0" : "ebg1") + ".jpg", 48, 240, 384, 480, 1f, true, Touchable.enabled, manager, (num == 0 ? "ebg0" : "ebg1"));
            GetObjects.getImage(groupExit, CommonGame.strPkg + "eyes.png", 48, 120, 96, 48, 1f, true, Touchable.enabled, manager, "yes");
            GetObjects.getImage(groupExit, CommonGame.strPkg + "emore.png", 192, 120, 96, 48, 1f, true, Touchable.enabled, manager, "more");
            GetObjects.getImage(groupExit, CommonGame.strPkg + "eno.png", 336, 120, 96, 48, 1f, true, Touchable.enabled, manager, "no");
            // As with settings, the touch listener is attached only once the slide-in has
            // finished.
            groupExit.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.swing), Actions.run(new Runnable() {
                @Override
                public void run() {
                    groupExit.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer != 0) return false;
                            final Actor actor = groupExit.hit(x, y, true);
                            if (actor != null && actor.getName() != null) {
                                if ("close".equals(actor.getName())) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            exitaction();
                                        }
                                    })));
                                } else if ("yes".equals(actor.getName())) {
                                    // After the fade-out, the app exits; the queued fade-in
                                    // follows in the same sequence.
                                    stage.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            Gdx.app.exit();
                                        }
                                    }), Actions.fadeIn(0.25f)));
                                } else if ("no".equals(actor.getName())) {
                                    // The flag is also reset here, before the slide-out finishes,
                                    // and groupCommon is made touchable again before the dialog is
                                    // dismissed.
                                    isBackPressed = false;
                                    groupCommon.setTouchable(Touchable.enabled);
                                    exitaction();
                                } else if ("more".equals(actor.getName())) {
                                    // The default link opens only when ads exists, but the dialog
                                    // is dismissed either way.
                                    if (CommonGame.gameObj.ads != null) {
                                        Gdx.net.openURI(CommonGame.gameObj.ads.getDefaultUrl());
                                    }
                                    exitaction();
                                } else if ("ebg0".equals(actor.getName())) {
                                    // Each promo image opens its own store page when ads is
                                    // non-null, then the dialog slides away.
                                    if (CommonGame.gameObj.ads != null) {
                                        Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.firstgame");
                                    }
                                    exitaction();
                                } else if ("ebg1".equals(actor.getName())) {
                                    if (CommonGame.gameObj.ads != null) {
                                        Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.example.secondgame");
                                    }
                                    exitaction();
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
     * Does nothing; the stage's viewport is not updated here when the window size changes.
     */
    @Override
    public void resize(int width, int height) {

    }

    /**
     * Does nothing; hide calls it before resetting the back flag and disposing the groups.
     */
    public void clean() {

    }
}
