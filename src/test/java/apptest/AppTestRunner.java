package apptest;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric as Android would: Retrofit and OkHttp take their Android
 * behaviour (callbacks on the main looper) and the app's server is the stub server on 127.0.0.1,
 * one for the whole run.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public static final StubServer SERVER;

  static {
    System.setProperty("java.vm.name", "Dalvik");
    SERVER = StubServer.start();
    System.setProperty("liveapp.server.url", SERVER.baseUrl());
  }

  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("apptest")
        .doNotAcquirePackage("stubserver")
        .build();
  }
}
