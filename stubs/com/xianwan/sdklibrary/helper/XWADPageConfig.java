// Stand-in for the XianWan (闲玩) offer-wall SDK's page config, passed to XWWebActivity.
package com.xianwan.sdklibrary.helper;

import java.io.Serializable;

public class XWADPageConfig implements Serializable {
    public boolean useWebTitle;
}
