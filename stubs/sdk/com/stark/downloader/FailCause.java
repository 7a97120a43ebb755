/** Stand-in for the maker's downloader module class FailCause: why a download failed (written from its callers in flc.ast). */
package com.stark.downloader;

public class FailCause {
}
