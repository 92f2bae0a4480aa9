// Stand-in for the RTM library's UploadScheduler (not served by any registry): where finished reports are handed for
// upload; the code only passes it on.
package rtmlib;

public interface UploadScheduler {
}
