// Stand-in for the Expo modules runtime's AppContext, playing the host's part: it creates the
// modules that an expo-module.config.json registers, calls their functions by name as the
// JavaScript side would, hands their declared events to a listener, and destroys them.
package expo.modules.kotlin

import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import java.io.File
import org.json.JSONObject

class AppContext(
  val reactContext: Context,
  private val onEvent: (module: String, event: String, body: Map<String, Any?>) -> Unit,
) {
  private val modules = linkedMapOf<Module, ModuleDefinitionBuilder>()

  /** Creates each module that the config's android.modules names, and runs its OnCreate. */
  fun loadModules(config: File) {
    val classes = JSONObject(config.readText()).getJSONObject("android").getJSONArray("modules")
    for (i in 0 until classes.length()) {
      val module = Class.forName(classes.getString(i)).getDeclaredConstructor().newInstance() as Module
      module.appContext = this
      val definition = module.definition()
      modules[module] = definition
      definition.onCreate()
    }
  }

  /** Calls a module's function by name with the arguments the JavaScript side gives. */
  fun callFunction(module: String, function: String, vararg args: Any?): Any? {
    val definition = modules.values.first { it.name == module }
    val body = definition.functions[function] ?: error("$module has no function $function")
    return body(args.toList())
  }

  /** Runs each module's OnDestroy; events sent after that are dropped. */
  fun destroy() {
    modules.values.forEach { it.onDestroy() }
    modules.clear()
  }

  internal fun emit(module: Module, name: String, body: Map<String, Any?>) {
    val definition = modules[module] ?: return
    if (name in definition.events) onEvent(definition.name, name, body)
  }
}
