// Stand-in for the simulation runtime library (not the original): video capture is not rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
