/*
 * Event that carries a process id, which its constructor requires.
 */
package play.lq_empty.base.been.bus

class GetProcessImgBus(var processId: String)
