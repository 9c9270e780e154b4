/*
 * Builds one filled, anti-aliased Paint and gives it, with the LayoutConfig, to ten drawer
 * objects, two of them c_2 built with 0 and 1. draw paints one circle for the item at position,
 * centered on centerX and centerY, so those three fields must be set before each call. The radius,
 * stroke width, scale factor, colors, selected index and style all come from colorDrawer.b.
 */
package indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import animation.DropStyle;
import app.widget.LayoutConfig;

import p3.b_2;
import p3.c_2;
import p3.d_2;
import p3.e_2;
import p3.f_2;
import p3.g_2;
import p3.h_2;
import p3.i_2;
import p3.j_2;

public final class IndicatorDrawer
{
	public final b_2 colorDrawer;
	public final c_2 fillDrawer;
	public final g_2 strokeDrawer;
	public final j_2 wormDrawer;
	public final h_2 scaleDrawer;
	public final e_2 slideDrawer;
	public final i_2 morphDrawer;
	public final d_2 dropDrawer;
	public final c_2 thinWormDrawer;
	public final f_2 swapDrawer;
	
	public int position;
	public int centerX;
	public int centerY;
	

	public IndicatorDrawer( @NonNull LayoutConfig paint )
	{
		Paint animatorPaint = new Paint();
		animatorPaint.setStyle( Paint.Style.FILL );
		animatorPaint.setAntiAlias( true );

		colorDrawer = new b_2( animatorPaint, paint );
		fillDrawer = new c_2( animatorPaint, paint, 0 );
		strokeDrawer = new g_2( animatorPaint, paint );
		wormDrawer = new j_2( animatorPaint, paint );
		scaleDrawer = new h_2( animatorPaint, paint );
		slideDrawer = new e_2( animatorPaint, paint );
		morphDrawer = new i_2( animatorPaint, paint );
		dropDrawer = new d_2( animatorPaint, paint );
		thinWormDrawer = new c_2( animatorPaint, paint, 1 );
		swapDrawer = new f_2( animatorPaint, paint );
	}

				
	public final void draw( @NonNull Canvas canvas, boolean highlightOffscreen )
	{
		if ( fillDrawer != null )
		{
			int position = this.position;
			int centerX = this.centerX;
			int centerY = this.centerY;
			LayoutConfig paint = colorDrawer.b;
			float radius = paint.firstVisible;
			int strokeSize = paint.columns;
			float scaleFactor = paint.scrollFactor;
			int highlightColor = paint.maxSize;
			int normalColor = paint.minSize;
			int snapped = paint.snapped;
			DropStyle dropStyle = paint.getSnapMode();
			boolean scaleOnUp = !highlightOffscreen;

			// Scaling applies when the style is SCALE and highlightOffscreen is false, or
			// SCALE_DOWN and it is true; e.g. radius 10 with scaleFactor 0.5 is drawn as 5.
			if
			(
				( dropStyle == DropStyle.SCALE && scaleOnUp ) ||
				( dropStyle == DropStyle.SCALE_DOWN && !scaleOnUp )
			)
				radius *= scaleFactor;

			int color = position == snapped ? highlightColor : normalColor;

			// in FILL mode the items other than the selected one are drawn with the stroke paint
			Paint animatorPaint;
			// The stroke paint colorDrawer.c, with its width taken from columns, is used only in
			// FILL style for a position other than snapped; e.g. with snapped 2, position 0 is
			// drawn with colorDrawer.c in the minSize color.
			if ( dropStyle == DropStyle.FILL &&
				position != snapped )
			{
				animatorPaint = colorDrawer.c;
				animatorPaint.setStrokeWidth( strokeSize );
			}
			else
				animatorPaint = colorDrawer.a;

			animatorPaint.setColor( color );
			canvas.drawCircle( centerX, centerY, radius, animatorPaint );
		}
	}
}
