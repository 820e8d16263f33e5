/*
 * Routes collage-editor messages by the handler's type. Type 0 runs startup: it builds the grid
 * canvas, starts a CollageUpdateTask thread, and then reveals the views and picks a prompt. Type 1
 * does background work: it loads and crops bitmaps, loads fonts, writes preferences and saves clip
 * templates through a content provider. When that work finishes it posts a reply code to
 * activity.mUiHandler. Any other type handles those replies on the UI side, for example 107→110,
 * 108→111, 110→109, 104→102 and 119→112, 113 or 114. The two sides share state through activity
 * fields such as sourceBitmap, resultBitmap and mClippedImgsManager.
 */
package app.bridge

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Toast
import app.ar.actionbar.ImagePickerFragment as ClipEditFragment
import app.ar.actionbar.ImageTilesFragment as ClipSaveFragment
import com.google.android.gms.internal.play_billing.m0_2
import com.fenleza.photofancie.lite.R
import com.fenleza.photofancie.lite.ui.CollageActivityKt
import app.colorbar.BaseImageInfo
import app.colorbar.IntSize
import app.crop.AspectRatio
import app.crop.ImageRecord
import app.crop.PointListShape
import app.dialogs.ConfirmExitDialogFragment
import dialogs.GuideDialogFragment
import app.dialogs.PromptDialogFragment
import app.fontpicker.TextEditFragment
import app.geometry.GraphicsUtils
import app.coroutine.impl.VertexFactory
import app.annotation.shapes.StickerItem
import app.clip.store.ClipStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The integer type picks the branch of handleMessage, so the same class acts as the startup,
 * worker or UI handler. Message codes mean different things in each branch.
 */
class CollageHandler : Handler {
	/**
	 * Fixed at construction: 0 selects the startup branch, 1 the worker branch, and anything else
	 * the UI-reply branch.
	 */
	val type: Int
	/**
	 * Holds every piece of state the branches read and write, including the other handlers that
	 * messages are posted to.
	 */
	val activity: CollageActivityKt

	/**
	 * Always runs on the main looper. The caller's type decides which branch handles messages.
	 */
	constructor(theActivity: CollageActivityKt, type: Int) : super(Looper.getMainLooper()) {
		this.type = type
		activity = theActivity
	}

	/**
	 * Fixes the type to 1, so a handler built on a caller-supplied looper always takes the worker
	 * branch.
	 */
	constructor(theActivity: CollageActivityKt, looper: Looper) : super(looper) {
		this.type = 1
		activity = theActivity
	}

	/**
	 * Only the type-1 and UI branches first check activity.isFinishing; the type-0 branch runs
	 * even while the activity is finishing. Codes a branch does not list are ignored.
	 */
	override fun handleMessage(msg: Message) {
		when (type) {
			0 -> {
				super.handleMessage(msg)// No use.

				when (msg.what) {
					100 -> {
						// build the canvas views, then start the background work
						if (activity.isSubFragmentSafe) {
							activity.mMainFragment.setupNewGridCanvas()
						}
						// The update task runs on its own thread whether or not the canvas was set
						// up here.
						Thread(CollageUpdateTask(activity, 0)).start()
					}
					101 -> {
						// Dismisses the progress dialog first, even when the sub-fragment is not
						// safe to touch.
						activity.dismissDialog()

						if (activity.isSubFragmentSafe) {
							val mainF = activity.mMainFragment
							mainF.bkgView.visibility = View.VISIBLE
							mainF.innerAreaView.visibility = View.VISIBLE
							mainF.gridsContainerView.visibility = View.VISIBLE
							mainF.sbItemsContainerView.visibility = View.VISIBLE
							// Marks the main fragment dirty after the four layers become visible.
							mainF.isDirty = true

							activity.onLicenseChecked()

							// The flag is set before any prompt is shown, so this block runs at
							// most once per activity flag value.
							if (!activity.tryOutPromptShown) {
								activity.tryOutPromptShown = true

								// Code 113 goes to mNonUiHandler. In this class's type-1 branch,
								// 113 records hasTryOutPromptShown in mAppPrefs.
								var msgObj = Message.obtain(
										activity.mNonUiHandler,
										113
								)
								activity.mNonUiHandler.sendMessage(msgObj)

								if (activity.isProVersion()) {
									// pro version
									activity.showGridStylePrompt()
								} else {
									// free version
									var tmp = activity.localResources.getString(R.string.prompt_msg_welcome_to_group)
									// The welcome string is a format pattern, and 10 is
									// substituted into its first placeholder.
									val msg = String.format(tmp, 10)
									val title = activity.localResources.getString(R.string.prompt_title_welcome_to_group)
									val args = Bundle()
									args.putString("PromptTitle", title)
									args.putString("PromptMsg", msg)
									tmp = "OK"
									args.putString("BtnCloseLabel", tmp)
									// The request code matches the 113 sent above, so the dialog's
									// result can be tied to the try-out prompt.
									args.putInt("RequestCode", 113)
									val promptF = PromptDialogFragment()
									promptF.arguments = args
									activity.showDialogFragment2(promptF)
								}
							} else {
								// On later passes, a free version with no tries left gets the exit
								// confirmation instead of a prompt.
								if (!activity.isProVersion() && !activity.mTryOutManager.hasTriesLeft()) {
									val exitConfirmDialog = ConfirmExitDialogFragment()
									activity.showDialogFragment2(exitConfirmDialog)
								}
							}
						}
					}
				}
			}
			1 -> if (!activity.isFinishing) {
				super.handleMessage(msg)// No use.

				when (msg.what) {
					// Saves using the request code the activity stored before sending 102.
					102 -> activity.saveImage(activity.pendingRequestCode)
					104 -> {
						//get bitmap and init its size info then set src list of this grid.

						val bkgImgPathName = msg.obj as String

						val mainF = activity.mMainFragment
						val grid = mainF.gridsContainerView.gridsContainer.getSelectedCell()
						if (grid != null) {
							// imgsManager must be non-null here, or the !! throws.
							val originalBitmap = mainF.gridsContainerView.gridsContainer.imgsManager!!.getBitmap(bkgImgPathName)
							if (originalBitmap != null && !originalBitmap.isRecycled) {
								//set init src list after getting width and height.
								val originalW = originalBitmap.width
								val originalH = originalBitmap.height
								val imgSize = IntSize(originalW, originalH)
								// Centre-crop: the clip keeps the full dimension on one axis and
								// trims the other evenly, so the clip matches the cell's aspect
								// ratio.
								val gridRatio = grid.getAspectRatio()
								run {
									var clip = Rect()

									val imgW = imgSize.width
									val imgH = imgSize.height
									val imgRatio = imgW * 1f / imgH
									// For example, a 4000x3000 image (ratio 1.33) in a square cell
									// gives clipW = 3000 and left = 500, so the clip is (500, 0,
									// 3500, 3000).
									if (imgRatio > gridRatio) {
										val clipW = (imgH * gridRatio).toInt()
										val left = (imgW - clipW) / 2
										val right = clipW + left
										clip.set(left, 0, right, imgH)
									} else {// imgRatio <= ratio
										// For example, a 3000x4000 image in a square cell gives
										// clipH = 3000 and top = 500, so the clip is (0, 500,
										// 3000, 3500).
										val clipH = (imgW / gridRatio).toInt()
										val top = (imgH - clipH) / 2
										val bottom = clipH + top
										clip.set(0, top, imgW, bottom)
									}

									val data = mainF.gridsContainerView.gridsContainer.createCellFromUri(
											bkgImgPathName,
											imgSize,
											AspectRatio(1, clip)
									)
									grid.setGridData(data)
									// Only free layouts rescale the cell to the current canvas
									// size; fixed layouts skip the zoom step.
									if (!mainF.gridsContainerView.gridsContainer.isFixedLayout) {
										val canvasSize = mainF.gridsContainerView.gridsContainer.canvasSize
										grid.onZoomChanged(canvasSize.width, canvasSize.height, true)
									}
									grid.onGridUpdated()
								}
							}
						}

						// Reply 102 carries true even when no cell was selected or the bitmap was
						// missing. The UI side then invalidates the grids and dismisses the
						// dialog.
						val uiMsg = Message.obtain(activity.mUiHandler, 102, true)
						activity.mUiHandler.sendMessage(uiMsg)
					}
					107 -> {
						// Frees the old source bitmap before a new one is assigned.
						activity.recycleSourceBitmap()

						val m = activity.localResources.getDimensionPixelSize(R.dimen.size_max_image_edit)
						// The clip bitmap is requested with the size_max_image_edit dimension as
						// its argument. The UI reply 110 then opens ClipEditFragment.
						activity.sourceBitmap = activity.mMainFragment.getClipBitmap(m)

						val uiMsg = Message.obtain(activity.mUiHandler, 110)
						activity.mUiHandler.sendMessage(uiMsg)
					}
					108 -> {
						// recycle the previous source and result bitmaps
						activity.recycleSourceBitmap()
						activity.recycleResultBitmap()

						val m = activity.localResources.getDimensionPixelSize(R.dimen.size_max_image_edit)
						activity.sourceBitmap = activity.mMainFragment.getClipBitmap(m)

						// Throws if no background bitmap is loaded.
						val clipBkgBitmap = activity.mMainFragment.currentBkgBitmap!!

						run {
							val obj = msg.obj
							// resultBitmap is only rebuilt when obj is a template name. Otherwise
							// it stays as recycleResultBitmap left it.
							if (obj != null && obj is String) {
								val bkgImgPathName = obj
								val ptrListString = activity.mClippedImgsManager
										.getItemByName(bkgImgPathName).ptrListString

								val originalW = clipBkgBitmap.width
								val originalH = clipBkgBitmap.height
								val imgSize = IntSize(originalW, originalH)

								// The stored point list is read against the current background
								// bitmap's size.
								val pl = PointListShape(ptrListString, imgSize)
								activity.resultBitmap = VertexFactory.clipBitmap(
										clipBkgBitmap,
										pl,
										m
								)
							}
						}

						// The same name goes to UI code 111, which casts it to String and passes
						// it to ClipSaveFragment as tempName.
						val uiMsg = Message.obtain(activity.mUiHandler, 111, msg.obj)
						activity.mUiHandler.sendMessage(uiMsg)
					}
					110 -> {
						val fontsDirPath = msg.obj
						// Fonts load only when a directory path string is supplied, but reply 109
						// is sent either way so the dialog always closes.
						if (fontsDirPath != null && fontsDirPath is String) {
							activity.mFontManager.setFontsDirPath(fontsDirPath)
							activity.mFontManager.loadFileFonts()
						}

						val emptyUiMsg = Message.obtain(activity.mUiHandler, 109);
						activity.mUiHandler.sendMessage(emptyUiMsg)
					}
					// Stores the current save format and output size index as editor preferences.
					111 -> activity.mAppPrefs.saveCollageEditorPrefs(
							activity.saveFormat,
							activity.outputSizeIndex
					)
					// Codes 112 to 118 each set one "prompt shown" flag. 112 and 113 go to
					// mAppPrefs, and 114 to 118 go to mCollagePrefs.
					112 -> activity.mAppPrefs.setPromptShown("hasGroupPromptShown")
					113 -> activity.mAppPrefs.setPromptShown("hasTryOutPromptShown")
					114 -> activity.mCollagePrefs.setPromptShown("hasGridStylePickerPromptShown")
					115 -> activity.mCollagePrefs.setPromptShown("hasGridLayoutPickerPromptShown")
					116 -> activity.mCollagePrefs.setPromptShown("hasGridAreaPromptShown")
					117 -> activity.mCollagePrefs.setPromptShown("hasGridLinesPromptShown")
					118 -> activity.mCollagePrefs.setPromptShown("hasImagePopupPromptShown")
					119 -> {
						// Stays empty unless the template image was written, and an empty value
						// later triggers failure reply 114.
						var contentUriString = ""
				run {
					var picRotaW = 0
					val b: Bitmap?
					val displayMetrics = activity.localResources.displayMetrics
					val m = if (displayMetrics.widthPixels > displayMetrics.heightPixels) displayMetrics.heightPixels else displayMetrics.widthPixels
					// Half the shorter screen side, but never below 480. A 1080-wide display gives
					// 540, and a 720-wide one gives 480.
					picRotaW = if (m / 2 < 480) 480 else  m / 2

					// the selected sticker's cut-out along its free clip; none without one
					val sticker = activity.mMainFragment.sbItemsContainerView.sbItemsContainer.selectedSticker
					// The as? cast yields null when there is no selected sticker or its clip of
					// kind 2 is not a PointListShape. In that case b is null and nothing is saved.
					val outline = sticker?.getClip(2) as? PointListShape
					b = if (outline == null) null else VertexFactory.clipBitmap(activity.imgsManager.getBitmap(sticker.baseInfo.uriString)!!, outline, picRotaW)

					if (b != null && !b.isRecycled) {
						// The prefix resolves to "Temp_", followed by the timestamp pattern.
						val displayName = (if ("Temp".trim().isEmpty()) "" else "Temp" + "_") +
								SimpleDateFormat("yyyyMMdd_HHmm_ss").format(Date())
						val uri = m0_2.w(
								activity.localContext,
								Bitmap.CompressFormat.PNG,
								Environment.DIRECTORY_PICTURES + File.separator + "ClipTemplate",
								displayName
						)
						var isSuccess = false
						if (uri != null) {
							isSuccess = m0_2.g(
									activity.localContext, b, Bitmap.CompressFormat.PNG, uri
							)
							GraphicsUtils.logBoolean("compress success ? ", "log", isSuccess)
							if (isSuccess) {
								// Only the last path segment of the returned Uri is kept. It
								// becomes the record's image reference.
								val u = uri.lastPathSegment
								if (u != null) {
									contentUriString = u
								}
							}
						}

						// The clipped bitmap is only needed for the write, so it is freed whether
						// or not the write succeeded.
						b.recycle()
					}
				}

						if (contentUriString.isEmpty()) {
							val uiMsg = Message.obtain(activity.mUiHandler, 114)
							activity.mUiHandler.sendMessage(uiMsg)
						} else {

							val actionArg = msg.obj
							// obj chooses 0 to add a new record or 1 to overwrite the sticker's
							// existing record. Any other value sends no UI reply.
							if (actionArg != null && actionArg is Int) {
								when (actionArg) {
									0 -> {
										// add: new entry
										// 1. query origin image uri && index
										// 2. store it to db
										val item = activity.mMainFragment
												.sbItemsContainerView
												.sbItemsContainer
												.selectedSticker

										if (item != null) {
											val sir = item.baseInfo
											val sizedBitmap = activity.imgsManager.getBitmap(
													sir.uriString
											)!!
											// Unlike the earlier as?, this cast throws if the clip
											// is not a PointListShape.
											val clipInfo = item.getClip(2) as PointListShape

											// get name
											val cal = Calendar.getInstance()
											// The name is "Temp", then the year, then the month
											// and day with two digits each, then the seconds since
											// midnight in five digits inside parentheses. At
											// 13:05:09 that count is 47109; the maximum, 86399,
											// still fits in five digits.
											val name2 = String.format(
													"%s%d%02d%02d(%05d)",
													"Temp",
													cal.get(Calendar.YEAR),
													(cal.get(Calendar.MONTH) + 1),
													cal.get(Calendar.DAY_OF_MONTH),
													(cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 + cal.get(Calendar.MINUTE) * 60 + cal.get(
															Calendar.SECOND
													))
											)

											// store the record
											val currentTimeString = System.currentTimeMillis().toString()
											// Both timestamps hold the same current time, since a
											// new record is created and modified at once.
											val gir = ImageRecord(
													name2,
													contentUriString,
													Uri.parse(
															item.baseInfo.uriString
													).lastPathSegment!!,
													activity.imgsManager.getImageInfo(
															sir.uriString
													)?.index ?: 0,
													"" + sizedBitmap.width + "," + sizedBitmap.height,
													clipInfo.serialize(),
													currentTimeString,
													currentTimeString
											)

											val clipStore = activity.mClippedImgsManager
											val contentResolver = clipStore.context!!.contentResolver
											val uri = ClipStore.clipTableUri
											val values = gir.toContentValues()

											var isSuccess = false
											try {
												contentResolver.insert(uri, values)
												isSuccess = true
											} catch (e: Exception) {
												// insert failed, isSuccess stays false
												GraphicsUtils.logBoolean("insert success ? ", "log", isSuccess)
												// On failure the UI gets 114 and the method returns,
												// so the cache and the sticker tag stay unchanged.
												activity.mUiHandler.sendMessage(Message.obtain(activity.mUiHandler, 114))
												return
											}

											if (isSuccess) {
												// The in-memory name list and map are updated only
												// after the provider insert returned.
												clipStore.names.add(gir.name)
												clipStore.itemsByName.put(gir.name, gir)
											}
											if (isSuccess) {
												// Tagging the sticker with the record name is what
												// lets a later overwrite find this record through
												// item.tag.
												item.tag = name2
											}
											GraphicsUtils.logBoolean("insert success ? ", "log", isSuccess)
										}// end of if item != null
										// Reply 112 is sent even when no sticker was selected.
										val uiMsg = Message.obtain(activity.mUiHandler, 112)
										activity.mUiHandler.sendMessage(uiMsg)
									}
									1 -> {
										// overwrite: merely update
										val item = activity.mMainFragment
												.sbItemsContainerView
												.sbItemsContainer
												.selectedSticker

										if (item != null) {
											val sir = item.baseInfo
											val sizedBitmap = activity.imgsManager.getBitmap(
													sir.uriString
											)!!
											val clipInfo = item.getClip(2) as PointListShape
											// The sticker must already be tagged, either by an
											// earlier add or by loading from a record in UI code
											// 104, or the !! throws.
											val oldRecord = activity.mClippedImgsManager
													.getItemByName(item.tag!!)

											//old record = <the-object-of-item-tag>
											val createTimeString = oldRecord.createTime.toString()
											val currentTimeString = System.currentTimeMillis().toString()
											// Keeps the old name, tags and creation time, and
											// refreshes the image reference, clip and modification
											// time.
											val gir = ImageRecord(
													oldRecord.name,
													contentUriString,
													Uri.parse(
															item.baseInfo.uriString
													).lastPathSegment!!,
													activity.imgsManager.getImageInfo(
															sir.uriString
													)?.index ?: 0,
													"" + sizedBitmap.width + "," + sizedBitmap.height,
													clipInfo.serialize(),
													oldRecord.tagsString,
													createTimeString,
													currentTimeString
											)

											val clipStore = activity.mClippedImgsManager

											val itemsByName = clipStore.itemsByName
											val contentResolver = clipStore.context!!.contentResolver
											val uri = ClipStore.clipTableUri
											val values = gir.toContentValues()

											var isSuccess = false
											try {
												// Rows are matched by the record name, so the name
												// must stay unique in the clip table.
												val where = "name = ?"
												val whereArgs = arrayOf(values.getAsString("name"))
												val c = contentResolver.update(uri, values, where, whereArgs)
												isSuccess = c >= 0
											} catch (e: Exception) {
												isSuccess = false
												GraphicsUtils.logBoolean("insert success ? ", "log", isSuccess)
												activity.mUiHandler.sendMessage(Message.obtain(activity.mUiHandler, 114))
												return
											}

											if (isSuccess) {
												// The name must already be cached, or the !! throws.
												// The new record replaces the old one under the same
												// key.
												val oldTempImageRecord = itemsByName.remove(gir.name)!!

												itemsByName.put(gir.name, gir)

												// After a successful update, the previous record's
												// temp image row is deleted by _id so it does not
												// linger.
												if (oldTempImageRecord.hasTempImage()) {
													clipStore.context!!.contentResolver.delete(
															oldTempImageRecord.tempImageInfo.uri,
															"_id = ?",
															arrayOf(oldTempImageRecord.tempImagePath.toString())
													)
												}
											}

											GraphicsUtils.logBoolean("insert success ? ", "log", isSuccess)
										}// end of if item != null
										// Reply 113 is sent even when no sticker was selected.
										val uiMsg = Message.obtain(activity.mUiHandler, 113)
										activity.mUiHandler.sendMessage(uiMsg)
									}
								}
							}
						}
					}
				}
			}
			else -> if (!activity.isFinishing) {
				super.handleMessage(msg)// No use.

				when (msg.what) {
					102 -> {
						// Pairs with worker reply 102. A false value shows an error toast instead
						// of redrawing.
						val isSuccess = msg.obj as Boolean
						val mainF = activity.mMainFragment
						if (isSuccess) {
							mainF.gridsContainerView.invalidate()
						} else {
							mainF.showToast(2131624458, 0)
						}
						activity.dismissDialog()
					}
					103 -> {
						// add the picked image as a new sticker item
						val uriString = msg.obj as String
						val sbView = activity.mMainFragment.sbItemsContainerView
						// New stickers start with their centre at (0.5, 0.5) and rotation 0.
						val center = PointF(0.5f, 0.5f)
						val container = sbView.sbItemsContainer
						// Throws unless the container has a "BoundsView" entry. Its thumbnail size
						// and scale set the sticker's size.
						val bounds = container.boundsMap["BoundsView"]!!
						val bitmap = container.imgsManager!!.getBitmap(uriString)!!
						val imgSize = IntSize(bitmap.width, bitmap.height)
						val baseInfo = BaseImageInfo(uriString, imgSize)
						val item = StickerItem(bounds.thumbSize, bounds.scale, container.scale, center, 0, baseInfo)
						item.manager = container
						// Kind 0 with the full bitmap rectangle, so the picked image starts
						// uncropped.
						item.setClip(AspectRatio(0, Rect(0, 0, bitmap.width, bitmap.height)))
						item.boundsTag = "BoundsView"
						container.items.add(item)
						// The new item is appended last, so selecting the last item selects it,
						// and notifySelection then announces the change.
						sbView.selectLastItem()
						container.notifySelection()
						activity.dismissDialog()
					}
					104 -> {
						// add a saved clip record as a new sticker item
						val obj = msg.obj
						val record = if (obj != null && obj is ImageRecord) obj else null
						if (record != null) {
							val sbView = activity.mMainFragment.sbItemsContainerView
							val center = PointF(0.5f, 0.5f)
							val container = sbView.sbItemsContainer
							val bounds = container.boundsMap["BoundsView"]!!
							val uriString = record.imageInfo.uri.toString()
							val bitmap = container.imgsManager!!.getBitmap(uriString)!!
							// The saved point list is applied against the loaded bitmap's size.
							val clip = PointListShape(record.ptrListString, IntSize(bitmap.width, bitmap.height))
							val baseInfo = BaseImageInfo(uriString, IntSize(bitmap.width, bitmap.height))
							val item = StickerItem(bounds.thumbSize, bounds.scale, container.scale, center, 0, baseInfo)
							item.manager = container
							item.setClip(clip)
							// The tag carries the record name, so a later save with action 1
							// overwrites this record.
							item.tag = record.name
							item.boundsTag = "BoundsView"
							container.items.add(item)
							sbView.selectLastItem()
							container.notifySelection()
							activity.dismissDialog()
						} else {
							activity.dismissDialog()
							activity.showToast(2131624458, 0)
						}
					}
					105 -> {
						activity.mMainFragment.binding!!.overlayView.visibility = View.VISIBLE
						activity.showDialogFragment2(GuideDialogFragment())
					}
					109 -> {
						// The font list is refreshed only when the open sub-fragment is a
						// TextEditFragment.
						val fragment = activity.supportFragmentManager.findFragmentByTag("SubFragment")
						if (fragment != null && fragment is TextEditFragment) {
							fragment.refreshFontList()
						}
						activity.dismissDialog()
					}
					110 -> {
						activity.dismissDialog()
						// Pairs with worker reply 110 after sourceBitmap was prepared.
						activity.showSubFragment(ClipEditFragment())
					}
					111 -> {
						// Pairs with worker reply 111. The template name must be a String here.
						val tempName = msg.obj as String
						activity.dismissDialog()
						val args = Bundle()
						args.putString("tempName", tempName)
						val fragment = ClipSaveFragment()
						fragment.arguments = args
						activity.showSubFragment(fragment)
					}
					112 -> {
						activity.dismissDialog()
						activity.showToast(2131624327, 0)
					}
					113 -> {
						activity.dismissDialog()
						activity.showToast(2131624328, 0)
					}
					114 -> {
						activity.dismissDialog()
						// Cancels any toast still showing, so repeated failures do not queue up
						// toasts.
						activity.toast?.cancel()
						activity.toast = Toast.makeText(activity.localContext, "Fail to save this template", Toast.LENGTH_SHORT)
						activity.toast!!.setGravity(activity.toastGravity, 0, activity.toastYOffset)
						activity.toast!!.show()
					}
				}
			}
		}
	}
}
