// Stand-in for the Expo modules runtime's module definition DSL: a module's name, its events, its
// create and destroy hooks and its functions, which the host, AppContext, calls by name.
package expo.modules.kotlin.modules

@Suppress("FunctionName")
fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionBuilder =
  ModuleDefinitionBuilder().apply(block)

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionBuilder {
  var name: String = ""
    private set
  val events = mutableSetOf<String>()
  val functions = mutableMapOf<String, (List<Any?>) -> Any?>()
  var onCreate: () -> Unit = {}
    private set
  var onDestroy: () -> Unit = {}
    private set

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events += names
  }

  fun OnCreate(body: () -> Unit) {
    onCreate = body
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy = body
  }

  // Arguments come as the JavaScript bridge hands them: numbers as Double, objects as maps,
  // arrays as lists.
  fun <P0, R> Function(name: String, body: (P0) -> R) {
    functions[name] = { args -> body(args[0] as P0) }
  }

  fun <P0, P1, R> Function(name: String, body: (P0, P1) -> R) {
    functions[name] = { args -> body(args[0] as P0, args[1] as P1) }
  }

  fun <P0, P1, P2, P3, R> Function(name: String, body: (P0, P1, P2, P3) -> R) {
    functions[name] = { args -> body(args[0] as P0, args[1] as P1, args[2] as P2, args[3] as P3) }
  }
}
