/*
 * Holds the paints, path and colours used to draw a shadow. The constructor makes shadowPaint,
 * applies a black shadow colour, then builds a dithered fill paint for corners that edgePaint
 * copies. setShadowColor derives three colours from one base colour and keeps shadowPaint on the
 * first.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorUtils;

public class ShadowRenderer {
	static final int shadowStartAlpha = 68;
	static final int shadowMiddleAlpha = 20;
	static final int shadowEndAlpha = 0;
	public static final int[] threeStopColors = new int[3];
	public static final float[] threeStopPositions = new float[]{0.0F, 0.5F, 1.0F};

	public static final int[] fourStopColors = new int[4];
	public static final float[] fourStopPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};

	public final Paint cornerPaint;
	public final Paint edgePaint;
	public final Paint shadowPaint;
	public final Path shadowPath = new Path();
	public Paint clearPaint = new Paint();
	public int ambientColor;
	public int penumbraColor;
	public int umbraColor;

	public ShadowRenderer() {
		shadowPaint = new Paint();
		// shadowPaint has to exist before this call, because setShadowColor writes the ambient
		// colour into it.
		setShadowColor(Color.BLACK);
		clearPaint.setColor(Color.TRANSPARENT);
		cornerPaint = new Paint(Paint.DITHER_FLAG);
		cornerPaint.setStyle(Paint.Style.FILL);
		// edgePaint copies cornerPaint after the fill style is set, so it gets both the dither
		// flag and the fill style.
		edgePaint = new Paint(cornerPaint);
	}

	public void setShadowColor(int color) {
		// The three colours keep the base colour but are passed alpha 68, 20 and 0 out of 255,
		// from strongest to fully transparent.
		ambientColor = ColorUtils.withAlpha(color, shadowStartAlpha);
		penumbraColor = ColorUtils.withAlpha(color, shadowMiddleAlpha);
		umbraColor = ColorUtils.withAlpha(color, shadowEndAlpha);
		shadowPaint.setColor(ambientColor);
	}
}
