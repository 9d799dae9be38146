// Stand-in name for CameraX's preview-view listener lambdas, which EventStoreAction holds (kind 2 transformation info, 3 surface no longer in use).
package unnamed

typealias di = EventStoreAction
