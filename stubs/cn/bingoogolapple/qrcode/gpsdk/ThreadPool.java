// Stand-in for the printer SDK's thread pool, written from the app's calls: runs tasks off the main thread.
package cn.bingoogolapple.qrcode.gpsdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    private static ThreadPool instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized ThreadPool getInstantiation() {
        if (instance == null) instance = new ThreadPool();
        return instance;
    }

    public void addTask(Runnable task) { executor.execute(task); }
}
