// Stand-in for TUIKit's PopDialogAdapter: the rows of a pop-up dialog's action list, as PopMenuAdapter's.
package com.tencent.qcloud.tim.uikit.component.action;

public class PopDialogAdapter extends PopMenuAdapter {
}
