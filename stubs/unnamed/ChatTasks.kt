package unnamed

// Stand-ins for the parts LaunchPairCoroutine starts (unidentified; no other file names them):
// a repository that a send flow delivers a prompt to, and an agent that runs against it.
interface ChatRepository
interface PromptConfig
interface SendFlow { suspend fun send(repository: ChatRepository, prompt: PromptConfig): Any? }
interface Agent { suspend fun run(repository: ChatRepository): Any? }

class ChatSendTask(private val repository: ChatRepository, private val flow: SendFlow, private val prompt: PromptConfig, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = flow.send(repository, prompt)
}

class ChatAgentTask(private val repository: ChatRepository, private val agent: Agent, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = agent.run(repository)
}

// Stand-ins for what ScopedCoroutineLauncher starts (unidentified): watcher task k runs the owner's watch(k).
interface ScopeOwner { suspend fun watch(index: Int) }

class ScopeWatcherTask(private val owner: ScopeOwner, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val index: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.watch(index)
}
