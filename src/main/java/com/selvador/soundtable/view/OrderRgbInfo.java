/*
 * A 3 by 3 panel of OrderRgbView cells for choosing an order: rows are positions, and columns are
 * red, green and blue. list holds the chosen column for each row, with -1 for none. A cell click
 * reaches cellListener through bind. On a cell that is not idle, cellListener toggles that row's
 * choice, clears later rows and repaints through updateStates. A row opens only when every earlier
 * row has a choice, and columns taken by earlier rows stay idle there. The listener receives list
 * after every click.
 */
package com.selvador.soundtable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvador.soundtable.R;
import com.selvador.soundtable.binding.OrderRgbBinding;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * RGB 排序选择面板
 */
public final class OrderRgbInfo extends ConstraintLayout {

    private OrderRgbBinding binding;

    /**
     * Filled in the constructor with three rows of three cells; updateStates and cellListener
     * index it by row and column.
     */
    private List<List<OrderRgbView>> rows = new ArrayList();

    private int[] list = new int[]{-1, -1, -1};


    @NotNull
    public final OrderRgbBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final int[] getList() {
        // Returns the live array, so the caller sees later clicks and writes made through it reach
        // the panel.
        return this.list;
    }

    @NotNull
    public final Function1<int[], Unit> getListener() {
        Function1<? super int[], Unit> listener = this.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            return null;
        } else {
            return (Function1<int[], Unit>) listener;
        }
    }

    public final void setBinding(@NotNull OrderRgbBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Adopts the given array as the live selection and repaints. It needs at least three entries;
     * later clicks write into this same array.
     */
    public final void setList(@NotNull int[] value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.list = value;
        this.updateStates();
    }

    public final void setListener(@NotNull Function1<? super int[], Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.listener = listener;
    }

    /**
     * Example with list {0, -1, -1}: in row 0, column 0 is pressed and the others active. In row
     * 1, column 0 is idle because it is taken, and columns 1 and 2 are active. Row 2 is all idle
     * because row 1 has no choice.
     */
    private final void updateStates() {
        int rowSize = this.rows.get(0).size();

        for (int i = 0; i < rowSize; ++i) {
            if (i == this.list[0]) {
                this.rows.get(0).get(i).setState(2);
            } else {
                this.rows.get(0).get(i).setState(1);
            }
        }

        rowSize = this.rows.get(1).size();

        for (int i = 0; i < rowSize; ++i) {
            if (i == this.list[1]) {
                this.rows.get(1).get(i).setState(2);
            } else if (this.list[0] != -1 && this.list[0] != i) {
                this.rows.get(1).get(i).setState(1);
            } else {
                this.rows.get(1).get(i).setState(0);
            }
        }

        rowSize = this.rows.get(2).size();

        for (int i = 0; i < rowSize; ++i) {
            if (i == this.list[2]) {
                this.rows.get(2).get(i).setState(2);
            } else if (this.list[0] != -1 && this.list[1] != -1 && this.list[0] != i && this.list[1] != i) {
                this.rows.get(2).get(i).setState(1);
            } else {
                this.rows.get(2).get(i).setState(0);
            }
        }

    }
    public OrderRgbInfo(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderRgbInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout to this panel.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_order_rgb, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026ew_order_rgb, this, true)");
        this.binding = (OrderRgbBinding)inflated;

        OrderRgbView[] firstRow = new OrderRgbView[]{binding.viewOrderRed1, binding.viewOrderGreen1, binding.viewOrderBlue1};
        List<OrderRgbView> rowViews = ArraysKt.asList(firstRow);
        this.rows.add(rowViews);

        OrderRgbView[] secondRow = new OrderRgbView[]{binding.viewOrderRed2, binding.viewOrderGreen2, binding.viewOrderBlue2};
        rowViews = ArraysKt.asList(secondRow);
        this.rows.add(rowViews);

        OrderRgbView[] thirdRow = new OrderRgbView[]{binding.viewOrderRed3, binding.viewOrderGreen3, binding.viewOrderBlue3};
        rowViews = ArraysKt.asList(thirdRow);
        this.rows.add(rowViews);

        int rowCount = this.rows.size();

        for(int row = 0; row < rowCount; ++row) {
            int columnCount = this.rows.get(row).size();

            for(int column = 0; column < columnCount; ++column) {
                // Each pass marks the row 0 cell for this column active, so row 0 starts
                // selectable while rows 1 and 2 keep the idle state their cells set in their
                // constructors.
                this.rows.get(0).get(column).setState(1);
                // cellListener is already set here: Java runs field initializers after super() and
                // before the rest of the constructor body.
                this.rows.get(row).get(column).bind(row, column, this.cellListener);
            }
        }
    }

    /**
     * Null until set; getListener throws while it is unset.
     */
    public Function1<? super int[], Unit> listener;



    public final void setRgbChangeClick(@NotNull Function1<? super int[], Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listener = callback;
    }

    private final Function2<Integer, Integer, Unit> cellListener = new Function2<Integer, Integer, Unit>() {
        public Unit invoke(Integer row, Integer column) {
            this.onCellSelected(row.intValue(), column.intValue());
            return Unit.INSTANCE;
        }

        public final void onCellSelected(int row, int column) {

            // Clicks on idle cells change nothing, but the listener below is still called.
            if (rows.get(row).get(column).getState() != 0) {
                switch (row) {
                    case 0:
                        // Clicking the chosen column clears it; clicking another selects it.
                        // Either way, later rows are reset: from {1, 2, 0}, a click on row 0
                        // column 2 gives {2, -1, -1}.
                        list[row] = column == list[row] ? -1 : column;
                        list[1] = -1;
                        list[2] = -1;
                        break;
                    case 1:
                        list[row] = column == list[row] ? -1 : column;
                        list[2] = -1;
                        break;
                    case 2:
                        list[row] = column == list[row] ? -1 : column;
                        break;
                    default:
                        break;
                }

                updateStates();
            }

            // Runs on every click, and throws if no listener has been set.
            Function1<int[], Unit> listener = getListener();
            listener.invoke(list);
        }
    };

}
