/*
 * Records one move of a board piece, with its starting cell, its destination and any captured
 * piece, so the move can be reversed. The constructor copies the piece's current i and j as the
 * old cell, so it must run before those fields are updated to the new cell. startUndoAction slides
 * the piece back and, once the slide ends, restores the shared ScreenGameplay matrix, re-adds the
 * captured piece and rolls back the capture counters and their icons or labels.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class Undo{
	MySholo img, imgCut;
	Ij imgoldpos, imgnewpos, imgcutpos;
	Group group;

	public Undo(MySholo img,
				int row, int col,
				MySholo imgCut, Group group){
		this.img = img;
		this.imgoldpos = new Ij(img.i, img.j);
		this.imgnewpos = new Ij(row, col);
		this.imgCut = imgCut;
		if(this.imgCut != null)
			this.imgcutpos = new Ij(imgCut.i, imgCut.j);
		this.group = group;
	}

	public void startUndoAction(){
		// Cell (i, j) maps to x = startx + block*j + gap*(j+1) and y = starty - block*i -
		// gap*(i+1) - 0.125*block; for example j=2 gives startx + 2*block + 3*gap.
		img.addAction(Actions.sequence(
				Actions.moveTo(
						ScreenGameplay.startx + ScreenGameplay.block * (imgoldpos.j) +  ScreenGameplay.gap * (imgoldpos.j + 1) + ScreenGameplay.block * (0),
						ScreenGameplay.starty - ScreenGameplay.block * (imgoldpos.i) -  ScreenGameplay.gap * (imgoldpos.i + 1) - ScreenGameplay.block * (0.125f),
						0.51f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// Board state changes only after the 0.51s slide: the old cell gets the
						// piece's value back and the destination cell is cleared to 0.
						img.i = imgoldpos.i; img.j = imgoldpos.j;
						ScreenGameplay.matrix[img.i][img.j] = img.val;
						ScreenGameplay.matrix[imgnewpos.i][imgnewpos.j] = 0;

						// The captured piece returns to the group, and its cell is restored from
						// its own current i and j.
						if(imgCut != null) {
							group.addActor(imgCut);
							ScreenGameplay.matrix[imgCut.i][imgCut.j] = imgCut.val;

							// When viewcounter exceeds 1, the capturing side's count drops and
							// that slot's icon is reset to circle.png; for example, side 1 with
							// wincount[0]=3 becomes 2 and resets imgUser2[2].
							if(CommonGame.viewcounter > 1){
								if(img.side == 1
										&& ScreenGameplay.imgUser2 != null) {
									ScreenGameplay.wincount[0]--;
									if (ScreenGameplay.wincount[0] >= 0
											&&
											ScreenGameplay.wincount[0] < ScreenGameplay.imgUser2.length)
										ScreenGameplay.imgUser2[ScreenGameplay.wincount[0]]
												.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg + "circle.png", CommonGame.gameObj.manager))));
								}
								else if(img.side == 2
										&& ScreenGameplay.imgUser1 != null){
									ScreenGameplay.wincount[1]--;
									if (ScreenGameplay.wincount[1] >= 0
											&&
											ScreenGameplay.wincount[1] < ScreenGameplay.imgUser1.length)
										ScreenGameplay.imgUser1[ScreenGameplay.wincount[1]]
												.setDrawable(new SpriteDrawable(new Sprite(GetObjects.getAssetTexture(CommonGame.strPkg + "circle.png", CommonGame.gameObj.manager))));
								}
							}else{
								// In label mode, side 1 decrements wincount[0] and any other side
								// decrements wincount[1]; both labels are rewritten either way.
								if (img.side == 1) {
									ScreenGameplay.wincount[0]--;
									ScreenGameplay.labelcount[0].setText("" + ScreenGameplay.wincount[0]);
									ScreenGameplay.labelcount[1].setText("" + ScreenGameplay.wincount[1]);
								} else {
									ScreenGameplay.wincount[1]--;
									ScreenGameplay.labelcount[0].setText("" + ScreenGameplay.wincount[0]);
									ScreenGameplay.labelcount[1].setText("" + ScreenGameplay.wincount[1]);
								}
							}
						}

					}
				})
				)
		);
	}
}
