/*
 * Concrete application class that gives MyBaseApp its dependency-injection graph. The Dagger
 * component builder builds it from the base application, shared-preferences, login, main,
 * main-content and tabs modules.
 */
package com.application.aware.safetylink;

import com.application.aware.safetylink.ioc.DaggerIocComponent;
import com.application.aware.safetylink.ioc.IocComponent;
import com.application.aware.safetylink.ioc.modules.BaseApplicationModule;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule;
import com.application.aware.safetylink.ioc.modules.BaseMainModule;
import com.application.aware.safetylink.ioc.modules.BaseSharedPrefsModule;
import com.application.aware.safetylink.ioc.modules.BaseTabsModule;
import com.application.aware.safetylink.ioc.modules.MainContentModule;

public class MyApp extends MyBaseApp {

	@Override
	public IocComponent buildDaggerIocComponent() {
		// The application module is the only one given this instance; the other five are built
		// with no arguments. MyBaseApp.onCreate calls this once, when the application is created.
		return DaggerIocComponent.builder()
				.baseApplicationModule(new BaseApplicationModule(this))
				.baseSharedPrefsModule(new BaseSharedPrefsModule())
				.baseLoginModule(new BaseLoginModule())
				.baseMainModule(new BaseMainModule())
				.mainContentModule(new MainContentModule())
				.baseTabsModule(new BaseTabsModule())
				.build();
	}

}
