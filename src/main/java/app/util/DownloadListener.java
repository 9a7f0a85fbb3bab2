/*
 * Marker interface accepted by DownloadCallback; implementations must also implement
 * UpdateFailureCallback to satisfy the casts there.
 */
package app.util;

public interface DownloadListener {
}
