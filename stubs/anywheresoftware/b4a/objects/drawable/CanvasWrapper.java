// Stand-in for B4A's core library (served by no registry): a Canvas over a Bitmap, and text measures.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class CanvasWrapper {
    private Canvas canvas;

    public void Initialize2(Bitmap bitmap) {
        canvas = new Canvas(bitmap);
    }

    /** The width in pixels of the text drawn at a Label's text size. */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                BA.applicationContext.getResources().getDisplayMetrics()));
        return paint.measureText(text);
    }

    public static class BitmapWrapper {
        private Bitmap bitmap;

        public void InitializeMutable(int width, int height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        public Bitmap getObject() {
            return bitmap;
        }
    }
}
