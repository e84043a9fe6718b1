/*
 * Draws divider lines over a GridView's cells after the children themselves have been drawn.
 * dispatchDraw infers the column count from the grid width divided by the first child's width. It
 * then walks the child views in order and picks which edges of each cell to stroke from the cell's
 * 1-based position modulo that count.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A customized grid view with divider lines.
 */
public class LineGridView extends GridView {
    public LineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineGridView(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The first child's width stands in as the column width for every cell; with no children
        // nothing is drawn.
        View cellView = getChildAt(0);
        if (cellView == null)
            return;
        int columnWidth = cellView.getWidth();
        // For example, a 300 px wide grid with 100 px cells gives 3 columns. Width left over
        // beyond whole columns is dropped by integer division.
        int number = getWidth() / columnWidth;
        View child;
        // Only the laid-out child views are counted, so lines cover the cells currently attached
        // rather than every adapter item.
        int count = this.getChildCount();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        paint.setColor(0xffdcdcdc);
        // A lone child gets a zero-length line at its top-left corner, so no divider is visible.
        if (count == 1) {
            child = this.getChildAt(0);
            canvas.drawLine(child.getLeft(), child.getTop(), child.getLeft(), child.getTop(), paint);
        } else {
            int i = 0;
            while (i < count) {
                child = this.getChildAt(i);
                i++;
                // Incrementing before the modulo makes i the 1-based position. With 3 columns,
                // positions 1 and 4 give 1 (first column), 3 and 6 give 0 (last column), and the
                // rest are middle columns. With one column every position gives 0.
                int div = i % number;
                // Last-column cells get bottom and left edges, so the grid's right border stays
                // open.
                if (div == 0) {
                    if (i == count) {
                        canvas.drawLine(child.getLeft(), child.getTop(), child.getLeft(), child.getBottom(), paint);
                    }
                    canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
                    canvas.drawLine(child.getLeft(), child.getTop(), child.getLeft(), child.getBottom(), paint);
                } else if (div == 1) {
                    // When the final cell falls in the first column it gets only its right edge
                    // and no bottom line.
                    if (i == count) {
                        canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
                    } else {
                        canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
                        canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
                    }
                } else {
                    // Middle cells get bottom, right and left edges, and the final cell has its
                    // right edge stroked once more. With 5 cells in 3 columns, cell 4 takes the
                    // first-column branch and cell 5 ends here.
                    canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
                    canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
                    canvas.drawLine(child.getLeft(), child.getTop(), child.getLeft(), child.getBottom(), paint);
                    if (i == count) {
                        canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
                    }
                }
            }
        }
    }
}
