// Stand-in for cn.carbswang.android.numberpickerview.library.NumberPickerView (not served by any
// registry): the app only names the type in a binding, so it is a plain View.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NumberPickerView extends View {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
