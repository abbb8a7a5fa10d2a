/*
 * Plays games on the real ScreenGameplay by tapping pieces and their hint balls, then reads the
 * static board matrix, turn label, capture counts and marker textures. Positions are rebuilt by
 * arrange, which clears every piece cell, and place, which moves each side's existing pieces onto
 * given points and removes the rest, so matrix and actors agree before the next move. CPU answers
 * are waited out with play, and targets asks the screen's own move finder which points a piece
 * could reach.
 */
package com.eldelor.shologuti.baghchal.goatvstiger.damru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GameplayTest extends GameHarness {
	private ScreenGameplay game() {
		return (ScreenGameplay) CommonGame.gameObj.getScreen();
	}

	/** From the menu's "vs CPU" (mode 0) or "2 Players" (mode 1) button to the board. */
	private void toGame(int mode) {
		toMenu();
		tap(mode == 0 ? 115 : 365, 392);
		play(0.6f);
	}

	private List<MySholo> pieces(int side) {
		List<MySholo> found = new ArrayList<>();
		for (Actor actor : game().groupObject.getChildren()) {
			if (actor instanceof MySholo && ((MySholo) actor).side == side) found.add((MySholo) actor);
		}
		return found;
	}

	private MySholo at(int side, int i, int j) {
		MySholo piece = game().findenemy(i, j, side);
		assertNotNull("piece of side " + side + " at " + i + "," + j, piece);
		return piece;
	}

	private static int[][] board() {
		int[][] copy = new int[ScreenGameplay.row][];
		// Each row is cloned so later moves cannot change the snapshot that deepEquals compares
		// against.
		for (int i = 0; i < copy.length; i++) copy[i] = ScreenGameplay.matrix[i].clone();
		return copy;
	}

	private void tapActor(Actor actor) {
		tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
	}

	private MySholo ball(int i, int j) {
		for (MySholo ball : pieces(-1)) {
			// pieces(-1) returns every non-piece image, board lines included, so only a visible,
			// touchable image on that point counts as a hint ball.
			if (ball.isVisible() && ball.getTouchable() == Touchable.enabled && ball.i == i && ball.j == j) return ball;
		}
		return null;
	}

	/** A player's move by touch: the piece, then its hint ball, then the move's time. */
	private void move(int side, int i, int j, int toi, int toj) {
		tapActor(at(side, i, j));
		MySholo ball = ball(toi, toj);
		assertNotNull("hint ball at " + toi + "," + toj, ball);
		tapActor(ball);
		play(0.7f);
	}

	/** Sets the board up: the given cells ({i, j} pairs) of each side, every other piece removed. */
	private void arrange(int[] side1, int[] side2) {
		for (int i = 0; i < ScreenGameplay.row; i++) {
			for (int j = 0; j < ScreenGameplay.col; j++) {
				// Only cells above 0, where pieces stand, are cleared; cells at or below 0 keep
				// their values.
				if (ScreenGameplay.matrix[i][j] > 0) ScreenGameplay.matrix[i][j] = 0;
			}
		}
		place(1, side1);
		place(2, side2);
	}

	private void place(int side, int[] cells) {
		List<MySholo> mine = pieces(side);
		for (int k = 0; k < mine.size(); k++) {
			MySholo piece = mine.get(k);
			// Piece k takes pair k; with four numbers, pieces 0 and 1 are placed and every later
			// piece is removed. The removed pieces' old cells were already cleared by arrange.
			if (2 * k >= cells.length) {
				piece.remove();
				continue;
			}
			int i = cells[2 * k], j = cells[2 * k + 1];
			piece.setij(i, j);
			// x = startx + block*j and y = starty - block*i - block/8, so the point (0,0) puts the
			// piece at startx, starty - 0.125*block.
			piece.setPosition(ScreenGameplay.startx + ScreenGameplay.block * j,
					ScreenGameplay.starty - ScreenGameplay.block * i - ScreenGameplay.block * 0.125f);
			ScreenGameplay.matrix[i][j] = side;
		}
	}

	private String turn() {
		return ScreenGameplay.labelTurn.getText().toString();
	}

	@Test
	public void vsCpuPlayerMovesByTouchAndTheCpuAnswers() {
		toGame(0);
		assertEquals(16, pieces(1).size());
		assertEquals(16, pieces(2).size());
		assertEquals("Your Turn", turn());
		tapActor(at(2, 5, 2));
		assertNotNull(ball(4, 2));
		tapActor(ball(4, 2));
		play(0.7f);
		assertEquals(2, ScreenGameplay.matrix[4][2]);
		assertEquals(0, ScreenGameplay.matrix[5][2]);
		assertEquals("Cpu Turn", turn());
		play(2f);
		assertEquals("Your Turn", turn());
		// the CPU took the piece that had moved: (3,2) over (4,2) to (5,2)
		assertEquals(1, ScreenGameplay.matrix[5][2]);
		assertEquals(0, ScreenGameplay.matrix[4][2]);
		assertEquals(0, ScreenGameplay.matrix[3][2]);
		assertEquals(15, pieces(2).size());
		assertSame(texture("c4.png"), shown(ScreenGameplay.imgUser2[0]));
	}

	@Test
	public void twoPlayersTakeTurnsByTouchWithNoCpu() {
		toGame(1);
		int first = ScreenGameplay.TURN;
		// Which side starts is read from TURN, so the loop covers either order and checks that
		// TURN flips after each move.
		for (int k = 0; k < 2; k++) {
			if (ScreenGameplay.TURN == 0) {
				assertEquals("User 1 Turn", turn());
				tapActor(at(1, 3, 0));
				// Under TURN 0 the side-1 piece offers no hint ball: that turn moves side 2.
				assertNull(ball(4, 0));
				move(2, 5, 0, 4, 0);
				assertEquals(2, ScreenGameplay.matrix[4][0]);
			} else {
				assertEquals("User 2 Turn", turn());
				move(1, 3, 4, 4, 4);
				assertEquals(1, ScreenGameplay.matrix[4][4]);
			}
			assertEquals(1 - first, ScreenGameplay.TURN);
			first = ScreenGameplay.TURN;
		}
		int[][] before = board();
		// With no CPU in mode 1, two idle seconds must leave the board unchanged.
		play(2f);
		assertTrue(Arrays.deepEquals(before, ScreenGameplay.matrix));
	}

	@Test
	public void playerCapturesCountInViewOneAndPicksAmongSeveralFurtherCaptures() {
		toMenu();
		// Set before the vs CPU tap, so the board opens in view one, whose labelcount is checked
		// below.
		CommonGame.viewcounter = 1;
		tap(115, 392);
		play(0.6f);
		// Side 1 at (5,2), (3,1), (3,3), (0,0); side 2 at (6,2). Jumping (6,2) over (5,2) lands on
		// (4,2), from where both (3,1) and (3,3) can be jumped.
		arrange(new int[]{5, 2, 3, 1, 3, 3, 0, 0}, new int[]{6, 2});
		move(2, 6, 2, 4, 2);
		play(0.5f);
		assertEquals("1", ScreenGameplay.labelcount[1].getText().toString());
		assertEquals(0, ScreenGameplay.matrix[5][2]);
		// two captures from (4,2): the player is offered both and picks (2,4)
		assertNotNull(ball(2, 0));
		assertNotNull(ball(2, 4));
		assertEquals("Your Turn", turn());
		tapActor(ball(2, 4));
		play(1.3f);
		assertEquals("2", ScreenGameplay.labelcount[1].getText().toString());
		assertEquals(0, ScreenGameplay.matrix[3][3]);
		assertEquals(1, ScreenGameplay.matrix[3][1]);
		assertEquals(2, ScreenGameplay.matrix[2][4]);
		assertSame(texture("kill1.png"), shown(game().imgkill));
	}

	@Test
	public void aSingleFurtherCaptureIsTakenAtOnceAndFillsTheMarkers() {
		toGame(0);
		// From (4,2) only (3,1) can be jumped, so the move to (2,0) happens with no tap and the
		// two captures fill two of imgUser1's markers, leaving the third a circle.
		arrange(new int[]{5, 2, 3, 1, 0, 0}, new int[]{6, 2});
		move(2, 6, 2, 4, 2);
		play(1f);
		assertEquals(2, ScreenGameplay.matrix[2][0]);
		assertEquals(0, ScreenGameplay.matrix[3][1]);
		assertEquals(2, ScreenGameplay.wincount[1]);
		assertSame(texture("c3.png"), shown(ScreenGameplay.imgUser1[0]));
		assertSame(texture("c3.png"), shown(ScreenGameplay.imgUser1[1]));
		assertSame(texture("circle.png"), shown(ScreenGameplay.imgUser1[2]));
	}

	@Test
	public void cpuTakesTheCaptureWorthMost() {
		toGame(0);
		// (3,4) could take one piece; (3,0) can take (4,0) and then (5,1)
		arrange(new int[]{3, 4, 3, 0}, new int[]{4, 4, 4, 0, 5, 1, 8, 2});
		move(2, 8, 2, 7, 2);
		play(3f);
		assertEquals(1, ScreenGameplay.matrix[5][2]);
		assertEquals(0, ScreenGameplay.matrix[4][0]);
		assertEquals(0, ScreenGameplay.matrix[5][1]);
		assertEquals(2, ScreenGameplay.matrix[4][4]);
		// wincount[0] counts the CPU's captures; two, with (4,4) still standing, shows the double
		// capture was chosen over the single.
		assertEquals(2, ScreenGameplay.wincount[0]);
		assertEquals("Your Turn", turn());
	}

	@Test
	public void cpuWithNoCaptureMovesAThreatenedPieceToSafety() {
		toGame(0);
		// the random fallback would take the first piece's first target
		CommonGame.randomObj = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		// (4,0) has an enemy two points up; (0,0) is unthreatened and comes first
		arrange(new int[]{0, 0, 4, 0}, new int[]{2, 0, 8, 2});
		move(2, 8, 2, 7, 2);
		play(2f);
		// With nextInt fixed at 0 a random pick would have moved (0,0); (4,1) shows the threatened
		// piece was moved instead.
		assertEquals(1, ScreenGameplay.matrix[4][1]);
		assertEquals(1, ScreenGameplay.matrix[0][0]);

		// (0,0) has an enemy two points to the right; its safe point is down-right, (1,1)
		arrange(new int[]{0, 0}, new int[]{0, 4, 7, 2});
		move(2, 7, 2, 8, 2);
		play(2f);
		assertEquals(1, ScreenGameplay.matrix[1][1]);
		assertEquals(0, ScreenGameplay.matrix[0][2]);
	}

	@Test
	public void cpuWithNoLegalMoveLosesAndRetryLaysAFreshBoard() {
		toGame(0);
		// The CPU's only piece at (0,0) is boxed in: its steps (0,2) and (1,1) and its jumps to
		// (0,4) and (2,2) are all taken.
		arrange(new int[]{0, 0}, new int[]{0, 2, 0, 4, 1, 1, 2, 2, 6, 2});
		move(2, 6, 2, 5, 2);
		play(2f);
		assertNotNull(game().groupPass);
		assertEquals("You Win", resultText());
		// The retry tap clears the result panel and lays out 16 pieces a side with both counts
		// back at 0.
		tap(302, 366);
		play(1f);
		assertNull(game().groupPass);
		assertEquals(16, pieces(1).size());
		assertEquals(16, pieces(2).size());
		assertEquals(0, ScreenGameplay.wincount[0]);
		assertEquals(0, ScreenGameplay.wincount[1]);
		assertEquals("Your Turn", turn());
	}

	@Test
	public void playerWithNoLegalMoveLoses() {
		toGame(0);
		// (0,0) is hemmed in by CPU pieces; the CPU's answer takes the other piece
		arrange(new int[]{0, 2, 0, 4, 1, 1, 2, 2, 3, 2}, new int[]{0, 0, 5, 2});
		// The CPU answers (3,2) over (4,2) to (5,2), leaving side 2 only (0,0), which cannot move.
		move(2, 5, 2, 4, 2);
		play(2f);
		assertEquals(1, ScreenGameplay.matrix[5][2]);
		assertEquals("You Lose", resultText());
	}

	private String resultText() {
		for (Actor actor : game().groupPass.getChildren()) {
			if (actor instanceof Label) {
				return ((Label) actor).getText().toString();
			}
		}
		return null;
	}

	@Test
	public void takingTheLastPieceShowsTheWinnerAndHomeGoesToTheMenu() {
		toGame(1);
		arrange(new int[]{3, 2}, new int[]{4, 2, 8, 0});
		// Fifteen captures are already counted, so the next one takes the last piece.
		ScreenGameplay.wincount[0] = 15;
		// If side 2 is to move, it spends a move so that side 1 makes the capture.
		if (ScreenGameplay.TURN == 0) move(2, 8, 0, 8, 2);
		move(1, 3, 2, 5, 2);
		play(1f);
		assertEquals("User 2 Win", resultText());
		tap(158, 366);
		play(1f);
		assertTrue(CommonGame.gameObj.getScreen() instanceof ScreenMenuPage);
	}

	@Test
	public void undoTakesBackTheCpuAndThePlayerThenOffersAReward() {
		toGame(0);
		CommonGame.UNDO_VAL = 1;
		ScreenGameplay.labelUndo.setText("1");
		int[][] start = board();
		move(2, 5, 2, 4, 2);
		// Undo tapped while the CPU's answer is pending is ignored: UNDO_VAL stays 1.
		tap(410, 245);
		assertEquals(1, CommonGame.UNDO_VAL);
		play(2f);
		assertEquals(1, ScreenGameplay.wincount[0]);
		// Once the CPU has captured, one undo takes back both its move and the player's, using the
		// last undo; the label then offers an ad.
		tap(410, 245);
		play(1.5f);
		assertEquals(0, ScreenGameplay.wincount[0]);
		assertTrue(Arrays.deepEquals(start, ScreenGameplay.matrix));
		assertEquals(16, pieces(2).size());
		assertEquals(0, CommonGame.UNDO_VAL);
		assertEquals("Ad", ScreenGameplay.labelUndo.getText().toString());
		assertEquals("Your Turn", turn());

		// With no reward video loaded the tap gives nothing; once one is marked loaded, the same
		// tap grants three undos.
		tap(410, 245);
		play(0.3f);
		assertEquals(0, CommonGame.UNDO_VAL);
		activity.adObj.markRewardVideoLoaded();
		tap(410, 245);
		play(0.3f);
		assertEquals(3, CommonGame.UNDO_VAL);
		assertEquals("3", ScreenGameplay.labelUndo.getText().toString());
	}

	@Test
	public void backKeyInAGameReturnsToTheMenu() {
		toGame(0);
		back();
		play(0.6f);
		assertTrue(CommonGame.gameObj.getScreen() instanceof ScreenMenuPage);
	}

	private List<String> targets(int i, int j) {
		// The first side-2 piece is moved only by setij; the matrix is not changed, so its old
		// cell still reads as occupied.
		MySholo piece = pieces(2).get(0);
		piece.setij(i, j);
		// getDirectionList must run before findValidDirection, which fills aldirValid with
		// reachable points and aldirValidCut with jumps.
		game().getDirectionList(i, j);
		game().findValidDirection(piece, 1);
		List<String> found = new ArrayList<>();
		for (Ij ij : game().aldirValid) found.add(ij.i + "," + ij.j);
		Collections.sort(found);
		return found;
	}

	@Test
	public void movesFollowTheBoardLinesAtCornersEdgesEndRowsAndCentre() {
		toGame(0);
		arrange(new int[]{}, new int[]{6, 4});
		assertEquals(List.of("3,1", "3,2", "3,3", "4,1", "4,3", "5,1", "5,2", "5,3"), targets(4, 2));
		assertEquals(List.of("0,2", "1,1"), targets(0, 0));
		assertEquals(List.of("0,0", "0,4", "1,2"), targets(0, 2));
		assertEquals(List.of("7,2", "8,0", "8,4"), targets(8, 2));
		assertEquals(List.of("3,0", "3,1", "4,1", "5,0", "5,1"), targets(4, 0));
		assertEquals(List.of("2,3", "3,3", "3,4"), targets(2, 4));
		assertEquals(List.of("0,0", "1,2", "2,2"), targets(1, 1));
		// jumps: over (0,2) to (0,4) on the end row, and over (1,1) to (2,2) on the diagonal
		ScreenGameplay.matrix[0][2] = 1;
		ScreenGameplay.matrix[1][1] = 1;
		assertEquals(List.of("0,4", "2,2"), targets(0, 0));
		assertEquals(2, game().aldirValidCut.size());
	}
}
