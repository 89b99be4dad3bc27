// Stand-in for the Expo modules runtime's Module (the runtime is a host: it needs React Native's
// native runtime). The host, AppContext, sets appContext and hands the module's events on.
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionBuilder

  /** Sends an event to the JavaScript side. */
  fun sendEvent(name: String, body: Map<String, Any?>) {
    appContext.emit(this, name, body)
  }
}
