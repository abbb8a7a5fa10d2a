package com.eldelor.shologuti.baghchal.goatvstiger.damru;

/**
 * A point on the board: row i, column j.
 */
public class Ij {
	public int i, j;

	public Ij(int i, int j) {
		this.i = i;
		this.j = j;
	}
}
