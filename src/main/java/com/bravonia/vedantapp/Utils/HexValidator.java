package com.bravonia.vedantapp.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks a colour string of the form "#RGB", "#RRGGBB" or "#AARRGGBB" before Color.parseColor.
 */
public class HexValidator {

    /**
     * Allows exactly 8, 6 or 3 hex digits after '#'. For example, "#FFF" passes, while "#FFFF" and
     * "FFFFFF" fail.
     */
    private static final String HEX_PATTERN = "^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";

    private final Pattern pattern;

    public HexValidator() {
        pattern = Pattern.compile(HEX_PATTERN);
    }

    public boolean validate(String hex) {
        // A null value is rejected instead of throwing.
        if (hex == null)
            return false;
        Matcher matcher = pattern.matcher(hex);
        return matcher.matches();
    }
}
