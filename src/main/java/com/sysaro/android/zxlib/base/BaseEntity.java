package com.sysaro.android.zxlib.base;

import java.io.Serializable;

/**
 * Base of the app's entities, so they can travel in Intent extras.
 */
public class BaseEntity implements Serializable {
}
