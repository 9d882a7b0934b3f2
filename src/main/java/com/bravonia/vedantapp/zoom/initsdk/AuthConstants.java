package com.bravonia.vedantapp.zoom.initsdk;

/**
 * Stand-in for the meeting SDK's authentication constants. The online meeting host is not
 * rebuilt here; the meeting account comes from the lecture details (BravoniaApplication.zoom*),
 * so no constant is needed.
 */
public interface AuthConstants {
}
