/*
 * Empty serializable config; only a non-null instance in the launching intent is checked.
 */
package com.elririo.sdklibrary.helper;

import java.io.Serializable;

public class XQADPageConfig implements Serializable {
}
