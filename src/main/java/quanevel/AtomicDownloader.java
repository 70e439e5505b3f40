package quanevel;

import java.net.URL;

import javax.swing.ProgressMonitor;

/**
 * Download the specified file atomically.
 */
public class AtomicDownloader {
    protected URL baseUrl;

    protected AbstractFileInfo fileInfo;

    protected byte[] downloadedData;

    public AtomicDownloader(URL baseUrl, String spec) {
        this.baseUrl = baseUrl;
        // The spec string is parsed into a plain FileInfo.
        this.fileInfo = new FileInfo();
        this.fileInfo.parseSpec(spec);
    }

    public AtomicDownloader(URL baseUrl, AbstractFileInfo fileInfo) {
        this.baseUrl = baseUrl;
        this.fileInfo = fileInfo;
    }

    public byte[] download(ProgressMonitor monitor, int bufferSize) {
        return this.download(monitor, bufferSize, 1);
    }

    /**
     * Download the file that is specified by the fileInfo, and validate that the length/checksum
     * are what is expected.
     */
    public byte[] download(ProgressMonitor monitor, int bufferSize, int retryCount) {
        // If there's nothing else to do, bail...
        if (retryCount == 0) {
            return null;
        } else {
            try {
                // The field keeps the last attempt even when it fails validation, so
                // getDownloadedData may return invalid bytes.
                this.downloadedData = this.innerDownload(monitor, bufferSize);

                // If the file is valid we are done...
                if (this.fileInfo.validate(this.downloadedData)) {
                    return this.downloadedData;
                }
            } catch (Throwable t) {
                // Any failure, including a thrown Error, counts as a failed attempt and falls
                // through to the retry below.
                Utilities.checkSwallow(t);
            }
        }
        
        // If we get down here it's because the file is not valid
        return this.download(monitor, bufferSize, retryCount - 1);
    }
    
    public URL getBaseUrl() {
        return this.baseUrl;
    }
    
    public byte[] getDownloadedData() {
        return this.downloadedData;
    }
    
    public AbstractFileInfo getFileInfo() {
        return this.fileInfo;
    }
    
    protected byte[] innerDownload(ProgressMonitor monitor, int bufferSize) throws Exception {
        // Build the URL of the file to download
        URL newUrl = new URL(this.baseUrl, this.fileInfo.getDownloadFileName());
        Utilities.logPrintln("??? newUrl = " + newUrl);

        // Download the file
        return Utilities.downloadBytes(newUrl, monitor, bufferSize);
    }


}
