/*
 * Static helpers that fall into separate groups. The first group keeps a small value-by-key record
 * in one stored preference: appendRecord and removeRecord each load it with loadRecord, change its
 * map and write it back with saveRecord. All four of these methods are synchronized on the class,
 * so their read-change-write steps never interleave. Other helpers store preference strings,
 * encoded under a key built from the package name, and parse result strings of the form
 * key={value};... into maps, single values or a trade token. createAnimatorFromXml walks animator
 * XML and hands each element to loadAnimator and getPropertyValuesHolder, while
 * buildDeviceInfoJson and buildSignedQuery gather device identifiers and build a signed query
 * string.
 */
package app.util2;

import app.device.oaid.DeviceIdInfo;
import app.device.oaid.DeviceIdProvider;
import app.sdk.util.EncodeUtils;
import app.sdk.util.SignUtils;
import app.sdk.xml.XmlWriter;

/**
 * Left out of the build (README, "Left out of the build"): blocks of AppUtils that nothing calls and that
 * copy library internals (Alipay's cashier records, result parsing and device-info JSON, androidx's animator
 * inflater, the framework's XML map writer) or an ad SDK's request signing.
 */
public class AppUtilsLibraryCopies {
    public static f.a.b.a.f_2 cacheHolder;

    /**
     * Builds a drawable from the bytes that f.a.b.d.a.b returns for src. The image is treated as
     * drawn for 480 dpi and scaled to the screen density, so a 240 dpi screen decodes it at half
     * size and a 480 dpi screen at full size. Any throwable makes the method return null, but
     * bytes that decode to no bitmap still yield a BitmapDrawable holding a null bitmap.
     */
    public static Drawable decodeDrawable(String src, Context context) {
        BitmapDrawable bitmapDrawable=null;
        ByteArrayInputStream bais = null;
        try {
            byte[] bitmapArray;
            bitmapArray = f.a.b.d.a.b(src);
            bais = new ByteArrayInputStream(bitmapArray);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inDensity =480;
            opts.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap drawableBitmap = BitmapFactory.decodeStream(bais, null, opts);
            bitmapDrawable = new BitmapDrawable(context.getResources(), drawableBitmap);
        } catch (Throwable ignored){
        } finally {
            // The stream is closed in finally whether decoding succeeded or threw, and an error
            // from close is swallowed so it cannot replace the result.
            if(bais!=null){
                try {
                    bais.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return bitmapDrawable;
    }

    /**
     * Returns one shared f.a.c.a.a.e.e.b, created on the first call with a non-null context. The
     * context and key are used only on that first call, and later calls return the same object
     * whatever they pass. A null context returns null and creates nothing.
     */
    public static f.a.c.a.a.e.e.a getPayEnvironment(Context context, String key) {
        if (context == null) {
            return null;
        }
        // This first check takes no lock. Only the creation of f.a.c.a.a.e.b.d is guarded by the
        // class lock, so that object is built at most once even when two threads pass this check
        // together.
        if (f.a.c.a.a.e.e.b.a == null) {
            f.a.c.a.a.e.b instance;
            synchronized (f.a.c.a.a.e.b.class) {
                if (f.a.c.a.a.e.b.d == null) {
                    f.a.c.a.a.e.b.d = new f.a.c.a.a.e.b(context, key);
                }
                instance = f.a.c.a.a.e.b.d;
            }
            // The object from the locked block is stored before the returned instance is created,
            // so f.a.c.a.a.e.e.b.b_3 is already set when f.a.c.a.a.e.e.b.a becomes non-null.
            f.a.c.a.a.e.e.b.b_3 = instance;
            f.a.c.a.a.e.e.b.a = new f.a.c.a.a.e.e.b();
        }
        return f.a.c.a.a.e.e.b.a;
    }

    /**
     * Deletes every entry whose value equals value, whatever its key, and returns how many were
     * deleted. For example, entries {k1=a, k2=b, k3=a} with value a leave {k2=b} and return 2. A
     * null context or an empty value returns 0 without touching storage.
     */
    public static synchronized int removeRecord(Context context, String value) {
        formatLog("RecordPref", "stat remove " + value);
        if (context != null && !TextUtils.isEmpty(value)) {
            f.a.b.a.g.a record = loadRecord(context);
            if (record.a.isEmpty()) {
                return 0;
            }
            try {
                // Matching keys are collected first and removed afterwards, so record.a is not
                // changed while its entries are being iterated.
                ArrayList keys = new ArrayList<>();
                for (Map.Entry entry : record.a.entrySet()) {
                    if (value.equals(entry.getValue())) {
                        keys.add(entry.getKey());
                    }
                }
                for (Object key : keys) {
                    record.a.remove(key);
                }
                saveRecord(context, record);
                return keys.size();
            } catch (Throwable e) {
                printStackTrace(e);
                int size = record.a.size();
                saveRecord(context, new f.a.b.a.g.a());
                return size;
            }
        }
        return 0;
    }

    /**
     * Stores value under key and returns the key that was used. An empty key gets a fresh random
     * UUID, which the caller learns only from the return value. An empty value stores nothing and
     * returns null, and an existing key is overwritten.
     */
    public static synchronized String appendRecord(Context context, String value, String key) {
        formatLog("RecordPref", "stat append " + key + " , " + value);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if (TextUtils.isEmpty(key)) {
            key = UUID.randomUUID().toString();
        }
        f.a.b.a.g.a record = loadRecord(context);
        // Size cap: when more than 20 entries exist, the store is emptied before adding, so it
        // never holds more than 21. For example, 20 entries plus one append give 21, and the next
        // append leaves only the new entry.
        if (record.a.size() > 20) {
            record.a.clear();
        }
        record.a.put(key, value);
        saveRecord(context, record);
        return key;
    }

    /**
     * Loads the record from the fixed preference name that saveRecord writes. An empty record is
     * returned when nothing is stored or when reading or parsing throws, so callers never receive
     * null.
     */
    public static synchronized f.a.b.a.g.a loadRecord(Context context) {
        try {
            String stored = f.a.b.j.f_2.c(null, context, "alipay_cashier_statistic_record", null);
            if (TextUtils.isEmpty(stored)) {
                return new f.a.b.a.g.a();
            }
            return new f.a.b.a.g.a(stored);
        } catch (Throwable e) {
            printStackTrace(e);
            return new f.a.b.a.g.a();
        }
    }

    /**
     * Writes the record's text form, record.a(), under the same name that loadRecord reads. A
     * failure is only logged and is not reported to the caller.
     */
    public static synchronized void saveRecord(Context context, f.a.b.a.g.a record) {
        try {
            f.a.b.j.f_2.b(null, context, "alipay_cashier_statistic_record", record.a());
        } catch (Throwable e) {
            printStackTrace(e);
        }
    }

    // 包名补0后截取24位，作为本地偏好加解密的密钥
    public static String getPrefKey() {
        // When f.a.b.i.a.g is null or the lookup throws, the package name falls back to the empty
        // string.
        String packageName;
        try {
            packageName = f.a.b.i.a.g.getApplicationContext().getPackageName();
        } catch (Throwable e) {
            printStackTrace(e);
            packageName = "";
        }
        // Worked example: "com.example.app" (15 characters) plus the 28 zeros gives
        // "com.example.app000000000". Names of 24 or more characters are cut to their first 24,
        // and the empty fallback gives 24 zeros.
        return (packageName + "0000000000000000000000000000").substring(0, 24);
    }

    /**
     * Reads key from the preferences file name. With encrypted set, a non-empty stored value is
     * passed through f.a.b.d.a.b and then f.a.b.d.b.b with the getPrefKey key, and the bytes
     * become a String in the default charset. Returns null when f.a.b.i.a.g is null, when the key
     * is absent, or when those calls throw. An empty or missing value is returned unchanged.
     */
    public static String getLocalPreference(String name, String key, boolean encrypted) {
        Context context = f.a.b.i.a.g;
        String decrypted = null;
        if (context == null) {
            return null;
        }
        String value = context.getSharedPreferences(name, 0).getString(key, null);
        if (!TextUtils.isEmpty(value) && encrypted) {
            String prefKey = getPrefKey();
            try {
                byte[] bytes = f.a.b.d.b.b(prefKey, f.a.b.d.a.b(value), value);
                decrypted = new String(bytes);
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(decrypted)) {
                formatLog("mspl", "tid_str: pref failed");
            }
            value = decrypted;
        }
        formatLog("mspl", "tid_str: from local");
        return value;
    }

    /**
     * Counterpart of getLocalPreference: with encrypt set, value goes through f.a.b.d.b.a with the
     * getPrefKey key and then f.a.b.d.a.a, so reading it back needs encrypted set as well. If
     * those calls throw, null is passed to putString, which SharedPreferences treats as removing
     * the key. Nothing is written when f.a.b.i.a.g is null, and apply() saves asynchronously.
     */
    public static void putLocalPreference(String name, String key, String value, boolean encrypt) {
        Context context = f.a.b.i.a.g;
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        if (encrypt) {
            String prefKey = getPrefKey();
            String encrypted = null;
            try {
                encrypted = f.a.b.d.a.a(f.a.b.d.b.a(prefKey, value.getBytes(), value));
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(encrypted)) {
                String.format("LocalPreference::putLocalPreferences failed %s，%s", value, prefKey);
            }
            value = encrypted;
        }
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * First builds a fallback map holding the canceled status: resultStatus, memo and an empty
     * result. On success, parseResultString's map replaces the fallback entirely, with no fields
     * merged. The fallback is returned only when parsing throws, for example on a null result or a
     * part without "={", after the error is passed to f.a.b.a.g.c_2.d.
     */
    public static Map<String, String> parseResult(f.a.b.h.a bizContext, String result) {
        com.alipay.sdk.app.c_2 status = com.alipay.sdk.app.c_2.a(com.alipay.sdk.app.c_2.CANCELED.a);
        HashMap map = new HashMap<>();
        Map parsed = map;
        map.put("resultStatus", Integer.toString(status.a));
        map.put("memo", status.b);
        map.put("result", "");
        try {
            parsed = parseResultString(result);
        } catch (Throwable e) {
            f.a.b.a.g.c_2.d(bizContext, "biz", "FormatResultEx", e);
        }
        return parsed;
    }

    // 解析形如 key={value};key={value} 的字符串
    public static Map<String, String> parseResultString(String result) {
        // Splits on every ";", so values must not contain one. For example, "a={1};b={x}" gives
        // {a=1, b=x}. Each key is the text before the first "={" and each value runs to the last
        // "}" of its part; a part missing either makes substring throw.
        String[] parts = result.split(";");
        HashMap<String, String> map = new HashMap<>();
        for (String part : parts) {
            String key = part.substring(0, part.indexOf("={"));
            String prefix = key + "={";
            int index = part.indexOf(prefix);
            map.put(key, part.substring(prefix.length() + index, part.lastIndexOf("}")));
        }
        return map;
    }

    /**
     * Returns the brace content for key, or "?" when there is no match or when anything throws,
     * for example on a null result. key is inserted as regex text, so characters such as "." or
     * "(" act as regex syntax. The key must start the string or follow ";", and the value stops at
     * the first "}". Example: "a={1};b={2}" with key "b" gives "2".
     */
    public static String matchResultValue(String result, String key) {
        try {
            Matcher matcher = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}").matcher(result);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable e) {
            printStackTrace(e);
        }
        return "?";
    }

    /**
     * Saves the token under "pref_trade_token" only when one was found, so a result without a
     * token leaves any earlier saved token in place. Any exception is passed to f.a.b.a.g.c_2.d
     * and logged, not thrown.
     */
    public static void saveTradeToken(f.a.b.h.a bizContext, Context context, String result) {
        try {
            String token = getTradeToken(result);
            formatLog("mspl", "trade token: " + token);
            if (!TextUtils.isEmpty(token)) {
                f.a.b.j.f_2.b(bizContext, context, "pref_trade_token", token);
            }
        } catch (Throwable e) {
            f.a.b.a.g.c_2.d(bizContext, "biz", "SaveTradeTokenError", e);
            printStackTrace(e);
        }
    }

    /**
     * Scans every ";"-separated part shaped result={...}, splits its inside on "&" and takes the
     * trade_token field, with or without quotes. For example, result={a=1&trade_token="xyz"}
     * yields xyz. A later matching part overrides an earlier one. Returns null for empty input or
     * when no field matches.
     */
    public static String getTradeToken(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        String token = null;
        String[] parts = result.split(";");
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("result={") && parts[i].endsWith("}")) {
                // 8 is the length of "result={", and dropping the last character removes the
                // closing brace.
                String[] fields = parts[i].substring(8, parts[i].length() - 1).split("&");
                for (int j = 0; j < fields.length; j++) {
                    if (fields[j].startsWith("trade_token=\"") && fields[j].endsWith("\"")) {
                        // 13 is the length of trade_token=" and the final quote is dropped. The
                        // quoted form is tested first because the plain test below would also
                        // match it and keep the quotes.
                        token = fields[j].substring(13, fields[j].length() - 1);
                        break;
                    }
                    if (fields[j].startsWith("trade_token=")) {
                        token = fields[j].substring(12);
                        break;
                    }
                }
            }
        }
        return token;
    }

    // 类型值 28~31 为颜色
    public static boolean isColorType(int type) {
        return type >= 28 && type <= 31;
    }

    /**
     * Builds a holder for propertyName from the from and to attributes at valueFromId and
     * valueToId. valueType 4 is first resolved to 3 when either side is a color and to 0
     * otherwise. Type 2 takes the path branch, 0 builds floats, and every other type builds ints,
     * with 3 also getting the color evaluator. When only one side is present, the holder gets that
     * single value.
     */
    public static PropertyValuesHolder getPropertyValuesHolder(TypedArray array, int valueType, int valueFromId,
            int valueToId, String propertyName) {
        TypedValue fromValue = array.peekValue(valueFromId);
        boolean hasFrom = fromValue != null;
        int fromType = hasFrom ? fromValue.type : 0;
        TypedValue toValue = array.peekValue(valueToId);
        boolean hasTo = toValue != null;
        int toType = hasTo ? toValue.type : 0;
        if (valueType == 4) {
            if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) {
                valueType = 3;
            } else {
                valueType = 0;
            }
        }
        boolean isFloat = valueType == 0;
        PropertyValuesHolder holder = null;
        // Both strings go through c.b.k.s.v. When both results exist, c.b.k.s.h must accept the
        // pair or an InflateException is thrown, and when both are null the holder stays null.
        if (valueType == 2) {
            String fromText = array.getString(valueFromId);
            String toText = array.getString(valueToId);
            c.h.g.b[] nodesFrom = c.b.k.s.v(fromText);
            c.h.g.b[] nodesTo = c.b.k.s.v(toText);
            if (nodesFrom != null || nodesTo != null) {
                if (nodesFrom != null) {
                    c.t.a.a.d_2 evaluator = new c.t.a.a.d_2();
                    if (nodesTo != null) {
                        if (!c.b.k.s.h(nodesFrom, nodesTo)) {
                            throw new InflateException(" Can't morph from " + fromText + " to " + toText);
                        }
                        holder = PropertyValuesHolder.ofObject(propertyName, evaluator, nodesFrom, nodesTo);
                    } else {
                        holder = PropertyValuesHolder.ofObject(propertyName, evaluator, new Object[]{nodesFrom});
                    }
                } else if (nodesTo != null) {
                    holder = PropertyValuesHolder.ofObject(propertyName, new c.t.a.a.d_2(), new Object[]{nodesTo});
                }
            }
        } else {
            c.t.a.a.e_2 evaluator;
            // Only type 3 gets the shared evaluator c.t.a.a.e_2.a_4, and it is attached at the end
            // to whichever holder was built.
            if (valueType == 3) {
                evaluator = c.t.a.a.e_2.a_4;
            } else {
                evaluator = null;
            }
            if (isFloat) {
                if (hasFrom) {
                    float valueFrom;
                    // Type 5 is TypedValue.TYPE_DIMENSION and is read with getDimension so its
                    // units become pixels; other types are read as plain floats.
                    if (fromType == 5) {
                        valueFrom = array.getDimension(valueFromId, 0.0F);
                    } else {
                        valueFrom = array.getFloat(valueFromId, 0.0F);
                    }
                    if (hasTo) {
                        float valueTo = toType == 5 ? array.getDimension(valueToId, 0.0F) : array.getFloat(valueToId, 0.0F);
                        holder = PropertyValuesHolder.ofFloat(propertyName, valueFrom, valueTo);
                    } else {
                        holder = PropertyValuesHolder.ofFloat(propertyName, valueFrom);
                    }
                } else {
                    // With no from value, the to value is used alone. If neither exists, getFloat
                    // returns its 0 default and a one-value holder of 0 is still built, whereas
                    // the int branch below returns null in that case.
                    float valueTo = toType == 5 ? array.getDimension(valueToId, 0.0F) : array.getFloat(valueToId, 0.0F);
                    holder = PropertyValuesHolder.ofFloat(propertyName, valueTo);
                }
            } else if (hasFrom) {
                int valueFrom;
                if (fromType == 5) {
                    // Dimensions are truncated to whole pixels, colors are read with getColor, and
                    // anything else with getInt.
                    valueFrom = (int) array.getDimension(valueFromId, 0.0F);
                } else if (isColorType(fromType)) {
                    valueFrom = array.getColor(valueFromId, 0);
                } else {
                    valueFrom = array.getInt(valueFromId, 0);
                }
                if (hasTo) {
                    int valueTo = toType == 5 ? (int) array.getDimension(valueToId, 0.0F)
                            : isColorType(toType) ? array.getColor(valueToId, 0) : array.getInt(valueToId, 0);
                    holder = PropertyValuesHolder.ofInt(propertyName, valueFrom, valueTo);
                } else {
                    holder = PropertyValuesHolder.ofInt(propertyName, valueFrom);
                }
            } else if (hasTo) {
                int valueTo = toType == 5 ? (int) array.getDimension(valueToId, 0.0F)
                        : isColorType(toType) ? array.getColor(valueToId, 0) : array.getInt(valueToId, 0);
                holder = PropertyValuesHolder.ofInt(propertyName, valueTo);
            }
            if (holder != null && evaluator != null) {
                holder.setEvaluator(evaluator);
            }
        }
        return holder;
    }

    /**
     * Fills anim, or a new ValueAnimator when anim is null. Defaults are duration 300, start
     * offset 0, repeat count 0 and repeat mode 1 (ValueAnimator.RESTART). Values are set only when
     * c.b.k.s.R reports both valueFrom and valueTo. Both typed arrays are recycled before
     * returning.
     */
    public static ValueAnimator loadAnimator(Context context, Resources res, Resources.Theme theme, AttributeSet attrs,
            ValueAnimator anim, float pathErrorScale, XmlPullParser parser) throws Resources.NotFoundException {
        TypedArray arrayAnimator = c.b.k.s.X(res, theme, attrs, c.t.a.a.a.g);
        TypedArray arrayObjectAnimator = c.b.k.s.X(res, theme, attrs, c.t.a.a.a.k);
        ValueAnimator animator;
        if (anim == null) {
            animator = new ValueAnimator();
        } else {
            animator = anim;
        }
        long duration = c.b.k.s.I(arrayAnimator, parser, "duration", 1, 300);
        long startDelay = c.b.k.s.I(arrayAnimator, parser, "startOffset", 2, 0);
        int valueType = c.b.k.s.I(arrayAnimator, parser, "valueType", 7, 4);
        if (c.b.k.s.R(parser, "valueFrom") && c.b.k.s.R(parser, "valueTo")) {
            // Resolves type 4 here with the fixed indices 5 and 6, the same way
            // getPropertyValuesHolder does, so that helper always receives 3 or 0.
            if (valueType == 4) {
                TypedValue fromValue = arrayAnimator.peekValue(5);
                boolean hasFrom = fromValue != null;
                int fromType = hasFrom ? fromValue.type : 0;
                TypedValue toValue = arrayAnimator.peekValue(6);
                boolean hasTo = toValue != null;
                int toType = hasTo ? toValue.type : 0;
                if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) {
                    valueType = 3;
                } else {
                    valueType = 0;
                }
            }
            PropertyValuesHolder holder = getPropertyValuesHolder(arrayAnimator, valueType, 5, 6, "");
            if (holder != null) {
                animator.setValues(holder);
            }
        }
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setRepeatCount(c.b.k.s.I(arrayAnimator, parser, "repeatCount", 3, 0));
        animator.setRepeatMode(c.b.k.s.I(arrayAnimator, parser, "repeatMode", 4, 1));
        // A non-null object-animator array means animator is used as an ObjectAnimator. pathData,
        // when present, drives separate x and y properties; otherwise a single propertyName is
        // set.
        if (arrayObjectAnimator != null) {
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String pathData = c.b.k.s.K(arrayObjectAnimator, parser, "pathData", 1);
            if (pathData != null) {
                String propertyXName = c.b.k.s.K(arrayObjectAnimator, parser, "propertyXName", 2);
                String propertyYName = c.b.k.s.K(arrayObjectAnimator, parser, "propertyYName", 3);
                if (propertyXName == null && propertyYName == null) {
                    throw new InflateException(arrayObjectAnimator.getPositionDescription()
                            + " propertyXName or propertyYName is needed for PathData");
                }
                Path path = c.b.k.s.w(pathData);
                float error = 0.5F * pathErrorScale;
                PathMeasure lengthMeasure = new PathMeasure(path, false);
                // The first pass records the cumulative start of each contour. For contours of
                // lengths 30 and 10 the list becomes [0, 30, 40] and totalLength is 40.
                ArrayList<Float> contourLengths = new ArrayList<>();
                contourLengths.add(0.0F);
                float totalLength = 0.0F;
                do {
                    totalLength += lengthMeasure.getLength();
                    contourLengths.add(totalLength);
                } while (lengthMeasure.nextContour());
                // 沿路径采样坐标点
                PathMeasure pathMeasure = new PathMeasure(path, false);
                // One sample per error step plus one, capped at 100. With totalLength 40 and
                // pathErrorScale 1 (error 0.5) this gives 81 points 0.5 apart; with totalLength
                // 400 it gives 100 points spaced 400/99 apart.
                int numPoints = Math.min(100, (int) (totalLength / error) + 1);
                float[] xValues = new float[numPoints];
                float[] yValues = new float[numPoints];
                float[] position = new float[2];
                float step = totalLength / (numPoints - 1);
                int contourIndex = 0;
                float currentDistance = 0.0F;
                for (int i = 0; i < numPoints; i++) {
                    // getPosTan takes a distance inside the current contour, so that contour's
                    // start offset is subtracted. Once the running distance passes the next
                    // contour's start, pathMeasure moves on to that contour.
                    pathMeasure.getPosTan(currentDistance - contourLengths.get(contourIndex), position, null);
                    xValues[i] = position[0];
                    yValues[i] = position[1];
                    currentDistance += step;
                    int nextIndex = contourIndex + 1;
                    if (nextIndex < contourLengths.size() && currentDistance > contourLengths.get(nextIndex)) {
                        pathMeasure.nextContour();
                        contourIndex = nextIndex;
                    }
                }
                PropertyValuesHolder xHolder;
                if (propertyXName != null) {
                    xHolder = PropertyValuesHolder.ofFloat(propertyXName, xValues);
                } else {
                    xHolder = null;
                }
                PropertyValuesHolder yHolder = null;
                if (propertyYName != null) {
                    yHolder = PropertyValuesHolder.ofFloat(propertyYName, yValues);
                }
                // The check above guarantees at least one name, so only the holders that exist are
                // set.
                if (xHolder == null) {
                    objectAnimator.setValues(yHolder);
                } else if (yHolder == null) {
                    objectAnimator.setValues(xHolder);
                } else {
                    objectAnimator.setValues(xHolder, yHolder);
                }
            } else {
                objectAnimator.setPropertyName(c.b.k.s.K(arrayObjectAnimator, parser, "propertyName", 0));
            }
        }
        // An interpolator is loaded only for a positive resource id.
        int interpolatorId = c.b.k.s.J(arrayAnimator, parser, "interpolator", 0, 0);
        if (interpolatorId > 0) {
            animator.setInterpolator(AnimationUtils.loadInterpolator(context, interpolatorId));
        }
        arrayAnimator.recycle();
        if (arrayObjectAnimator != null) {
            arrayObjectAnimator.recycle();
        }
        return animator;
    }

    /**
     * Reads elements until the end tag at or above the depth the parser had on entry, or the end
     * of the document, and returns the last animator built at this level. objectAnimator and
     * animator elements go through loadAnimator, and set recurses with the new AnimatorSet as
     * parent. propertyValuesHolder elements add holders to the current anim instead of becoming
     * children, and any other tag throws.
     */
    public static Animator createAnimatorFromXml(Context context, Resources res, Resources.Theme theme, XmlPullParser parser,
            AttributeSet attrs, AnimatorSet parent, int sequenceOrdering, float pixelSize)
            throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        Animator anim = null;
        ArrayList<Animator> childAnims = null;
        while (true) {
            int type = parser.next();
            boolean skip = false;
            // On leaving this level, the collected children are handed to parent: ordering 0 plays
            // them together, and any other value plays them one after another.
            if (type == XmlPullParser.END_TAG && parser.getDepth() <= depth || type == XmlPullParser.END_DOCUMENT) {
                if (parent != null && childAnims != null) {
                    Animator[] animators = new Animator[childAnims.size()];
                    int index = 0;
                    for (Animator child : childAnims) {
                        animators[index] = child;
                        index++;
                    }
                    if (sequenceOrdering == 0) {
                        parent.playTogether(animators);
                    } else {
                        parent.playSequentially(animators);
                    }
                }
                return anim;
            }
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("objectAnimator")) {
                ValueAnimator objectAnimator = new ObjectAnimator();
                // pixelSize is passed on as loadAnimator's path error scale.
                loadAnimator(context, res, theme, attrs, objectAnimator, pixelSize, parser);
                anim = objectAnimator;
            } else if (name.equals("animator")) {
                anim = loadAnimator(context, res, theme, attrs, null, pixelSize, parser);
            } else if (name.equals("set")) {
                AnimatorSet set = new AnimatorSet();
                TypedArray array = c.b.k.s.X(res, theme, attrs, c.t.a.a.a.h);
                // The recursive call consumes the set's child elements and adds them to set. Its
                // return value is not needed because set itself becomes anim.
                createAnimatorFromXml(context, res, theme, parser, attrs, set,
                        c.b.k.s.I(array, parser, "ordering", 0, 0), pixelSize);
                array.recycle();
                anim = set;
            } else if (name.equals("propertyValuesHolder")) {
                // The loop reads consecutive propertyValuesHolder elements until an end tag. Each
                // element yields at most one holder, and all of them are applied to anim below.
                AttributeSet holderAttrs = Xml.asAttributeSet(parser);
                ArrayList<PropertyValuesHolder> holders = null;
                while (true) {
                    int eventType = parser.getEventType();
                    if (eventType == XmlPullParser.END_TAG || eventType == XmlPullParser.END_DOCUMENT) {
                        break;
                    }
                    if (eventType != XmlPullParser.START_TAG) {
                        parser.next();
                        continue;
                    }
                    if (parser.getName().equals("propertyValuesHolder")) {
                        TypedArray array = c.b.k.s.X(res, theme, holderAttrs, c.t.a.a.a.i);
                        String propertyName = c.b.k.s.K(array, parser, "propertyName", 3);
                        // valueType defaults to 4. When it is 4, the first keyframe fixes
                        // keyframeType as color (3) or float (0), and every later keyframe uses
                        // that result.
                        int valueType = c.b.k.s.I(array, parser, "valueType", 2, 4);
                        ArrayList<Keyframe> keyframes = null;
                        int keyframeType = valueType;
                        while (true) {
                            int next = parser.next();
                            if (next == XmlPullParser.END_TAG || next == XmlPullParser.END_DOCUMENT) {
                                break;
                            }
                            if (parser.getName().equals("keyframe")) {
                                if (keyframeType == 4) {
                                    TypedArray typeArray = c.b.k.s.X(res, theme, Xml.asAttributeSet(parser),
                                            c.t.a.a.a.j);
                                    TypedValue typeValue;
                                    if (!c.b.k.s.R(parser, "value")) {
                                        typeValue = null;
                                    } else {
                                        typeValue = typeArray.peekValue(0);
                                    }
                                    if (typeValue != null && isColorType(typeValue.type)) {
                                        keyframeType = 3;
                                    } else {
                                        keyframeType = 0;
                                    }
                                    typeArray.recycle();
                                }
                                TypedArray keyframeArray = c.b.k.s.X(res, theme, Xml.asAttributeSet(parser),
                                        c.t.a.a.a.j);
                                // A missing fraction reads as -1, which marks the keyframe for the
                                // fraction fixing after the loop.
                                float fraction = c.b.k.s.H(keyframeArray, parser, "fraction", 3, -1.0F);
                                TypedValue value;
                                if (!c.b.k.s.R(parser, "value")) {
                                    value = null;
                                } else {
                                    value = keyframeArray.peekValue(0);
                                }
                                boolean hasValue = value != null;
                                int currentType;
                                if (keyframeType == 4) {
                                    if (hasValue && isColorType(value.type)) {
                                        currentType = 3;
                                    } else {
                                        currentType = 0;
                                    }
                                } else {
                                    currentType = keyframeType;
                                }
                                Keyframe keyframe;
                                if (hasValue) {
                                    // Keyframes with a value are floats for type 0 and ints for
                                    // types 1 and 3, and any other type, such as path 2, produces
                                    // none. Keyframes without a value become valueless float or
                                    // int keyframes.
                                    if (currentType != 0) {
                                        if (currentType != 1 && currentType != 3) {
                                            keyframe = null;
                                        } else {
                                            keyframe = Keyframe.ofInt(fraction, c.b.k.s.I(keyframeArray, parser, "value", 0, 0));
                                        }
                                    } else {
                                        keyframe = Keyframe.ofFloat(fraction, c.b.k.s.H(keyframeArray, parser, "value", 0, 0.0F));
                                    }
                                } else {
                                    keyframe = currentType == 0 ? Keyframe.ofFloat(fraction) : Keyframe.ofInt(fraction);
                                }
                                int interpolatorId = c.b.k.s.J(keyframeArray, parser, "interpolator", 1, 0);
                                if (interpolatorId > 0) {
                                    keyframe.setInterpolator(AnimationUtils.loadInterpolator(context, interpolatorId));
                                }
                                keyframeArray.recycle();
                                if (keyframe != null) {
                                    if (keyframes == null) {
                                        keyframes = new ArrayList<>();
                                    }
                                    keyframes.add(keyframe);
                                }
                                parser.next();
                            }
                        }
                        int size;
                        PropertyValuesHolder holder;
                        // Forces the ends to 0 and 1. A last fraction below 0 becomes 1, and one
                        // in [0, 1) gets a valueless copy appended at 1. Likewise, a first
                        // fraction below 0 becomes 0, and one above 0 gets a copy inserted at 0.
                        // size grows with each insertion so the array below fits the list.
                        if (keyframes != null && (size = keyframes.size()) > 0) {
                            Keyframe firstKeyframe = keyframes.get(0);
                            Keyframe lastKeyframe = keyframes.get(size - 1);
                            float endFraction = lastKeyframe.getFraction();
                            if (endFraction < 1.0F) {
                                if (endFraction < 0.0F) {
                                    lastKeyframe.setFraction(1.0F);
                                } else {
                                    keyframes.add(keyframes.size(), cloneKeyframe(lastKeyframe, 1.0F));
                                    size++;
                                }
                            }
                            float startFraction = firstKeyframe.getFraction();
                            if (startFraction != 0.0F) {
                                if (startFraction < 0.0F) {
                                    firstKeyframe.setFraction(0.0F);
                                } else {
                                    keyframes.add(0, cloneKeyframe(firstKeyframe, 0.0F));
                                    size++;
                                }
                            }
                            Keyframe[] keyframeValues = new Keyframe[size];
                            keyframes.toArray(keyframeValues);
                            // 为未指定 fraction 的关键帧平均分配位置
                            for (int i = 0; i < size; i++) {
                                Keyframe current = keyframeValues[i];
                                float currentFraction = current.getFraction();
                                float defaultFraction = 0.0F;
                                // Worked example for fractions [0, -1, -1, 0.9]: at i=1 the run of
                                // unset frames ends at endIndex 2, and gap = (0.9 − 0) / (2 − 1 +
                                // 2) = 0.3. This sets 0.3 and 0.6, and at i=2 the fraction is
                                // already set, so nothing changes.
                                if (currentFraction < 0.0F) {
                                    if (i != 0) {
                                        int lastIndex = size - 1;
                                        defaultFraction = 1.0F;
                                        if (i != lastIndex) {
                                            int endIndex = i;
                                            for (int j = i + 1; j < lastIndex && !(keyframeValues[j].getFraction() >= 0.0F); j++) {
                                                endIndex = j;
                                            }
                                            float gap = (keyframeValues[endIndex + 1].getFraction()
                                                    - keyframeValues[i - 1].getFraction()) / (endIndex - i + 2);
                                            for (int j = i; j <= endIndex; j++) {
                                                keyframeValues[j].setFraction(keyframeValues[j - 1].getFraction() + gap);
                                            }
                                            continue;
                                        }
                                    }
                                    current.setFraction(defaultFraction);
                                }
                            }
                            holder = PropertyValuesHolder.ofKeyframe(propertyName, keyframeValues);
                            // For color keyframes, the shared color evaluator is attached to the
                            // holder.
                            if (keyframeType == 3) {
                                holder.setEvaluator(c.t.a.a.e_2.a_4);
                            }
                        } else {
                            holder = null;
                        }
                        // Without usable keyframes, the element's own from and to attributes,
                        // indices 0 and 1, are tried instead.
                        if (holder == null) {
                            holder = getPropertyValuesHolder(array, valueType, 0, 1, propertyName);
                        }
                        if (holder != null) {
                            if (holders == null) {
                                holders = new ArrayList<>();
                            }
                            holders.add(holder);
                        }
                        array.recycle();
                    }
                    parser.next();
                }
                PropertyValuesHolder[] values;
                if (holders != null) {
                    int count = holders.size();
                    values = new PropertyValuesHolder[count];
                    for (int i = 0; i < count; i++) {
                        values[i] = holders.get(i);
                    }
                } else {
                    values = null;
                }
                // The holders go to the animator built most recently at this level. When that is
                // null or an AnimatorSet, they are dropped.
                if (values != null && anim instanceof ValueAnimator) {
                    ((ValueAnimator) anim).setValues(values);
                }
                // skip stops the code below from adding the unchanged anim to the parent's
                // children a second time.
                skip = true;
            } else {
                throw new RuntimeException("Unknown animator name: " + parser.getPositionDescription());
            }
            if (parent != null && !skip) {
                if (childAnims == null) {
                    childAnims = new ArrayList<>();
                }
                childAnims.add(anim);
            }
        }
    }

    /**
     * Makes a valueless keyframe of the same type (float, int or object) at the given fraction;
     * the original's value and interpolator are not carried over.
     */
    public static Keyframe cloneKeyframe(Keyframe keyframe, float fraction) {
        return keyframe.getType() == float.class ? Keyframe.ofFloat(fraction)
                : keyframe.getType() == int.class ? Keyframe.ofInt(fraction) : Keyframe.ofObject(fraction);
    }


    /**
     * 构建设备信息JSON字符串
     * @param context 上下文环境
     * @return 设备信息的JSON字符串
     */
    public static String buildDeviceInfoJson(Context context) {
        // Any exception that no inner try catches leaves json empty, so the method returns ""
        // rather than partial JSON.
        String json = "";
        try {
            // 获取双卡的设备ID和IMEI
            String imei1 = getDeviceIdBySlot(context, 0);
            String imei2 = getDeviceIdBySlot(context, 1);
            String meid1 = getImeiBySlot(context, 0);
            String meid2 = getImeiBySlot(context, 1);

            // 获取设备基本信息
            String deviceId = "";
            // Each lookup has its own try, so a missing permission or API only leaves that one ID
            // empty. getImei is looked up by reflection, so a platform without it throws
            // NoSuchMethodException, which is caught.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String imei = "";
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                Method getImeiMethod = manager.getClass().getMethod("getImei");
                imei = (String) getImeiMethod.invoke(manager);
            } catch(Exception e) {
                e.printStackTrace();
            }

            // 收集所有可用的设备ID
            Set<String> imeiList = new HashSet<>();
            // The HashSet drops duplicates, so the same number from slot 0 and getDeviceId counts
            // once. Its iteration order, and therefore the numbering from "1" below, is not fixed.
            if (!TextUtils.isEmpty(imei1)) {
                imeiList.add(imei1);
            }
            if (!TextUtils.isEmpty(imei2)) {
                imeiList.add(imei2);
            }
            if (!TextUtils.isEmpty(meid1)) {
                imeiList.add(meid1);
            }
            if (!TextUtils.isEmpty(meid2)) {
                imeiList.add(meid2);
            }
            if (!TextUtils.isEmpty(deviceId)) {
                imeiList.add(deviceId);
            }
            if (!TextUtils.isEmpty(imei)) {
                imeiList.add(imei);
            }

            // 构建JSON对象
            JSONObject deviceInfoJson = new JSONObject();
            int index = 0;
            for (String id : imeiList) {
                deviceInfoJson.put(String.valueOf(++index), id);
            }

            // 处理UTDID相关逻辑
            String sdkCacheDir = getSdkCacheDir();
            String utdid = context.getSharedPreferences("dy_ad_config", Context.MODE_PRIVATE).getString("utdid", "");

            // The UTDID comes from the "dy_ad_config" preferences first, then the file in the SDK
            // cache directory, then DeviceIdProvider's deviceId, then a constant fallback. A newly
            // resolved value is written to the file and saved to the preferences, so later calls
            // take the else branch.
            if (TextUtils.isEmpty(utdid)) {
                // 尝试从文件读取UTDID
                String encodedUtdid = readFileAsString(sdkCacheDir, "UTF-8");
                utdid = EncodeUtils.decode(encodedUtdid);
                if (TextUtils.isEmpty(utdid)) {
                    // 获取OAID
                    String oaid = context.getSharedPreferences("dy_ad_config", Context.MODE_PRIVATE).getString("oaid", "");

                    // 获取设备ID信息
                    DeviceIdInfo deviceIdInfo = DeviceIdProvider.getDeviceIdInfo(context);
                    if (deviceIdInfo == null || isEmptyString(deviceIdInfo.deviceId)) {
                        utdid = "ffffffffffffffffffffffff";
                    } else {
                        utdid = deviceIdInfo.deviceId;
                    }
                    boolean utdidFileWritten = writeUtdidFile(EncodeUtils.encode(utdid));

                    // 如果是Android 10及以上并且OAID可用但UTDID文件写入失败，则生成OAID相关UTDID
                    if (Build.VERSION.SDK_INT >= 29 &&
                            !TextUtils.isEmpty(oaid) && !utdidFileWritten) {
                        utdid = SignUtils.generateFromOaid(oaid).toLowerCase();
                    }
                }
                putStringConfig(context, "utdid", utdid);
            } else {
                // 检查文件中是否已存在UTDID
                String encodedUtdid = readFileAsString(sdkCacheDir, "UTF-8");
                String decodedUtdid = EncodeUtils.decode(encodedUtdid);
                if (TextUtils.isEmpty(decodedUtdid)) {
                    writeUtdidFile(EncodeUtils.encode(utdid));
                }
            }

            // 转换UTDID
            String safeUtdid = SignUtils.transformUtdid(utdid);
            // Inserts "1" after the ninth character, so "abcdefghijk" becomes "abcdefghi1jk";
            // values of nine characters or fewer pass through unchanged.
            if (!TextUtils.isEmpty(safeUtdid) && safeUtdid.length() > 9) {
                safeUtdid = safeUtdid.substring(0, 9) + "1" + safeUtdid.substring(9);
            }

            if (!TextUtils.isEmpty(safeUtdid)) {
                // The fixed keys are "5" for the transformed UTDID, "6" for the Android ID and "7"
                // for the OAID, each written only when non-empty.
                deviceInfoJson.put("5", safeUtdid);
            }

            // 获取Android ID
            String androidId = "";
            try {
                androidId = Settings.System.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(androidId)) {
                deviceInfoJson.put("6", androidId);
            }

            // 添加OAID信息
            String oaid = context.getSharedPreferences("dy_ad_config", Context.MODE_PRIVATE).getString("oaid", "");
            if (!TextUtils.isEmpty(oaid)) {
                deviceInfoJson.put("7", oaid);
            }

            // 转换为JSON字符串
            json = deviceInfoJson.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Lists every entry as name=value& in the map's iteration order, with no URL encoding, then
     * appends sign=. For example, {a=1} gives "a=1&sign=" followed by the signature. The signature
     * covers only media_id, user_id, device_ids and device_type, and any exception returns "".
     */
    public static String buildSignedQuery(Map<String, String> map, String key) {
        try {
            StringBuffer buffer = new StringBuffer();
            for (String name : map.keySet()) {
                buffer.append(name);
                buffer.append("=");
                buffer.append(map.get(name));
                buffer.append("&");
            }
            String mediaId = map.get("media_id");
            String userId = map.get("user_id");
            String deviceType = map.get("device_type");
            String deviceIds = map.get("device_ids");
            HashMap<String, String> signParams = new HashMap<>();
            signParams.put("media_id", mediaId);
            signParams.put("user_id", userId);
            signParams.put("device_ids", deviceIds);
            signParams.put("device_type", deviceType);
            String sign = SignUtils.sign(signParams, key);
            return buffer.append("sign=").append(sign).toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("dyadsdk", "签名报错");
            return "";
        }
    }

    /**
     * Writes map as a UTF-8 XML document through writeXmlMap with indented output, then flushes.
     * os is not closed here, so the caller keeps ownership of it.
     */
    public static final void writeMapToStream(Map map, OutputStream os) {
        XmlWriter xw = new XmlWriter();
        xw.setOutput(os, "utf-8");
        xw.startDocument(null, Boolean.valueOf(true));
        xw.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
        writeXmlMap(map, null, xw);
        xw.flush();
    }
}
