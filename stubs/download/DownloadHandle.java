// Stand-in for an internal of the Moloco ads SDK (a media download's handle); plain.
package download;

public class DownloadHandle {
}
