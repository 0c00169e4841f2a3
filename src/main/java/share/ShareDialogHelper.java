/*
 * Builds and runs a share sheet for one ShareContent. showShareMenu registers activity forwarding,
 * builds a ShareItem and decodes preview bitmaps on an IO thread behind a loading dialog. It then
 * calls showShareDialog, which may render a poster or member card, snapshot it to a JPEG in
 * imagePath, and fill a grid with the channels the adapter picks. A tap on a channel either
 * finishes locally (circle, clipboard, system share) or chooses a bitmap, creates a ShareProvider
 * and calls doShare. The fields shareItem, shareProvider, imagePath, the bitmaps and shareDialog
 * are written by these steps and read by later taps, so showShareMenu must run before anything
 * else.
 */
package share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.maxleap.social.EventListener;
import com.maxleap.social.HermsException;
import com.maxleap.social.MLHermes;
import com.maxleap.social.entity.MiniProgram;
import com.maxleap.social.thirdparty.param.ShareItem;
import com.maxleap.social.thirdparty.platform.Platform;
import com.maxleap.social.thirdparty.share.QQShareProvider;
import com.maxleap.social.thirdparty.share.QZoneShareProvider;
import com.maxleap.social.thirdparty.share.ShareProvider;
import com.maxleap.social.thirdparty.share.WechatShareProvider;
import com.maxleap.social.thirdparty.share.WeiboShareProvider;
import com.maxwon.mobile.module.common.R;
import com.maxwon.mobile.module.common.api.ApiManager;
import com.maxwon.mobile.module.common.api.CommonApiManager;
import com.maxwon.mobile.module.common.models.ShareContent;
import com.maxwon.mobile.module.common.widget.CommonDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import base.BaseActivity;
import callback.ActivityCallback;
import dialog.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Holds one share session per instance. It needs a BaseActivity because it registers an
 * ActivityCallback on it and inflates, shows and toasts through that activity.
 */
public class ShareDialogHelper {
    private BaseActivity activity;
    private ShareContent shareContent;
    private Dialog shareDialog;
    /**
     * Replaced on every provider-backed tap by ShareOption.createProvider. It stays null until
     * such a tap, and the activity callbacks check for null before forwarding.
     */
    private ShareProvider shareProvider;
    /**
     * Built once in showShareMenu and then changed in place by each tap (miniProgram, imagePath,
     * isTimeLine, bitmap); fields set by one tap are not reset before the next.
     */
    private ShareItem shareItem;
    /**
     * Filled by the ShareOptionAdapter constructor, which replaces the list; holders read it by
     * layout position, so it must not change while the grid is shown.
     */
    private List<ShareOption> shareOptions;
    /**
     * Used both for the installed-version check and for sending image requests directly in
     * shareImageToWeChat, bypassing the provider.
     */
    private IWXAPI wxApi;

    /**
     * Shown only while loadBitmaps runs; dismissed on both onNext and onError.
     */
    private Dialog loadingDialog;
    /**
     * Created lazily the first time a poster or member share is tapped before its snapshot exists.
     * It is cancelable, and the retry loop stops once it is no longer showing.
     */
    private Dialog progressDialog;
    /**
     * bitmap is the full decoded picture; thumbnail is bitmap resized with 120 and
     * blurredThumbnail is thumbnail resized with 30. All three stay null when decoding fails, so a
     * share can then carry a null bitmap.
     */
    private Bitmap bitmap, thumbnail, blurredThumbnail;
    /**
     * Read once from the share_channel_definition string; the adapter only tests whether it
     * contains the characters "1" or "2", so one value can enable both groups, e.g. "12".
     */
    private String shareChannels;
    /**
     * Kept as a field so the delayed capture in loadShareImage can snapshot the poster after the
     * server QR image arrives.
     */
    private View posterView;

    /**
     * Only stores references and creates the WeChat API handle; nothing is loaded or shown until
     * showShareMenu is called.
     */
    public ShareDialogHelper(BaseActivity activity, ShareContent shareContent) {
        this.activity = activity;
        this.shareContent = shareContent;

        shareChannels = activity.getString(R.string.share_channel_definition);

        // The true argument asks the WeChat SDK to check the app signature; the app id comes from
        // the wechat_app_id string, which the adapter also tests for emptiness.
        wxApi = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_app_id), true);
    }

    /**
     * Forwards the host activity's results, new intents and destruction to whichever provider the
     * last channel tap created. Before any such tap shareProvider is null, and these events are
     * dropped.
     */
    private ActivityCallback activityListener = new ActivityCallback() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (shareProvider != null) {
                shareProvider.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void onNewIntent(Intent intent) {
            if (shareProvider != null) {
                shareProvider.onNewIntent(intent);
            }
        }

        @Override
        public void onDestroy() {
            if (shareProvider != null) {
                // Releases only the current provider; providers replaced by earlier taps are not
                // disposed here.
                shareProvider.dispose();
            }
        }
    };

    /**
     * Encodes a URL into a QR bitmap off the main thread and puts it into the poster's QR view.
     * The view is held weakly, and the update is skipped if the view has been collected.
     */
    private class QrCodeTask extends AsyncTask<String, Integer, Bitmap> {
        private WeakReference<ImageView> imageViewRef;

        public QrCodeTask(ImageView imageView) {
            imageViewRef = new WeakReference<>(imageView);
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // params[0] is the share URL passed from showShareDialog; the code is 168 by 168 and
            // no logo bitmap is given.
            return CodeUtils.createImage(params[0], 168, 168, null);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            ImageView imageView = imageViewRef.get();
            if (imageView == null) {
                return;
            }
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * All filtering happens in the constructor, so the option list is fixed when the adapter is
     * built. newMiniProgramShare must already be set, which showShareDialog does before it creates
     * the adapter. Grid order follows insertion: WeChat, Moments, mini program card, QQ, Weibo,
     * local, circle, copy.
     */
    public class ShareOptionAdapter extends RecyclerView.Adapter<ShareOptionHolder> {

        public ShareOptionAdapter() {
            shareOptions = new ArrayList<>();
            // In the mini-program-only mode, at most the type 5 card is offered. If any condition
            // fails, the list is empty and showShareDialog shows the none-point view instead of
            // the grid.
            if (shareContent.isOnlyShareToMiniProgram()){
                if (!TextUtils.isEmpty(activity.getString(R.string.wechat_app_id))
                        && isMiniProgramShareAvailable() && !shareContent.isShareImage()
                        && shareChannels.contains("2") && !newMiniProgramShare) {
                    shareOptions.add(new ShareOption(activity.getString(R.string.share_to_chat), R.drawable.ic_wechat_mini_program, 5, false));
                }
            }else {
                if (!TextUtils.isEmpty(activity.getString(R.string.wechat_app_id))) {
                    if (!shareContent.isSkipWechatAndMoment()) {
                        // WeChat and Moments are added as a pair, either under channel "1" or for
                        // image shares under "2". Moments is the only option created with timeline
                        // true, and that flag later picks the timeline scene.
                        if (shareChannels.contains("1") || (shareContent.isShareImage() && shareChannels.contains("2"))) {
                            // wechat
                            // wechat moment
                            shareOptions.add(new ShareOption(activity.getString(R.string.share_to_wechat), R.drawable.ic_wechat, 3, false));
                            shareOptions.add(new ShareOption(activity.getString(R.string.share_to_moment), R.drawable.ic_wechat_moment, 4, true));
                        }
                    }

                    // The card needs the app id, mini program id and path
                    // (isMiniProgramShareAvailable) and is left out for image shares and the new
                    // mini program mode.
                    if (isMiniProgramShareAvailable() && !shareContent.isShareImage()
                            && shareChannels.contains("2") && !newMiniProgramShare) {
                        shareOptions.add(new ShareOption(activity.getString(R.string.share_to_chat), R.drawable.ic_wechat_mini_program, 5, false));
                    }
                }
                // QQ, Weibo and the local system share come only under channel "1" outside the new
                // mini program mode; QQ and Weibo also need their app ids, while the local option
                // needs none.
                if (shareChannels.contains("1") && !newMiniProgramShare) {
                    if (!TextUtils.isEmpty(activity.getString(R.string.qq_app_id))) {
                        shareOptions.add(new ShareOption(activity.getString(R.string.share_to_qq), R.drawable.ic_qq, 1, false));
                    }

                    if (!TextUtils.isEmpty(activity.getString(R.string.weibo_app_id))) {
                        shareOptions.add(new ShareOption(activity.getString(R.string.share_to_weibo), R.drawable.ic_weibo, 0, false));
                    }

                    shareOptions.add(new ShareOption(activity.getString(R.string.share_to_local), R.drawable.ic_save, -3, false));
                }

                // The circle option depends on the content flag and the app_store_code integer
                // being below 1001, and never appears for image shares.
                if (shareContent.isCircleShare() && activity.getResources().getInteger(R.integer.app_store_code) < 1001
                        && !shareContent.isShareImage()) {
                    // circle
                    shareOptions.add(new ShareOption(activity.getString(R.string.share_to_circle), R.drawable.ic_circle, -1, false));
                }
                if (shareContent.isCopyToShare() && !shareContent.isShareImage() && shareChannels.contains("1") && !newMiniProgramShare) {
                    // copy
                    shareOptions.add(new ShareOption(activity.getString(R.string.share_to_copy), R.drawable.ic_copy, -2, false));
                }

            }
        }

        @Override
        public void onBindViewHolder(ShareOptionHolder holder, int position) {
            ShareOption option = shareOptions.get(position);
            // An entry without a title is drawn blank, and the click handler also returns early on
            // a null title, so such an entry does nothing.
            if (option == null || option.title == null) {
                holder.icon.setImageResource(0);
                holder.label.setText("");
                return;
            }

            holder.icon.setImageResource(option.iconRes);
            holder.label.setText(option.title);
        }

        @Override
        public ShareOptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShareOptionHolder(activity.getLayoutInflater().inflate(R.layout.common_item_share, null));
        }

        @Override
        public int getItemCount() {
            return shareOptions.size();
        }
    }

    public class ShareOptionHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView label;

        public ShareOptionHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            label = itemView.findViewById(R.id.label);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // getLayoutPosition maps the clicked view back to its option in shareOptions.
                    final ShareOption option = shareOptions.get(getLayoutPosition());
                    if (option.title == null) {
                        return;
                    }
                    // Circle share (type -1) dismisses the sheet and passes a JSON description to
                    // CircleShare; a JSON error is only logged and the partly built object is
                    // still sent.
                    if (option.type == -1) {
                        shareDialog.dismiss();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("title", shareContent.getTitle());
                            jsonObject.put("type", shareContent.getCircleShareType());
                            // For an id such as "a-b" with type 6 or 7, id is "a" and groupId is
                            // "b". With a dash and any other type, neither key is written. Without
                            // a dash, the whole id is used.
                            if (shareContent.getCircleShareId().contains("-")) {
                                if (shareContent.getCircleShareType() == 6 || shareContent.getCircleShareType() == 7) {
                                    String[] ids = shareContent.getCircleShareId().split("-");
                                    jsonObject.put("id", ids[0]);
                                    jsonObject.put("groupId", ids[1]);
                                }
                            } else {
                                jsonObject.put("id", shareContent.getCircleShareId());
                            }
                            // Type 11 replaces whatever id was set with the share URL.
                            if (11 == shareContent.getCircleShareType()) {
                                jsonObject.put("id", shareContent.getShareUrl());
                            }
                            jsonObject.put("cover", shareContent.getPicUrl());
                        } catch (Exception e) {
                            ToastUtils.log("share to circle json object create exception");
                        }
                        CircleShare.share(activity, jsonObject.toString());
                        return;
                    } else if (option.type == -2) {
                        // Copy (type -2) puts the title, a space and the share URL on the
                        // clipboard; for title "Shoes" the text is "Shoes " followed by the URL.
                        shareDialog.dismiss();
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("product_detail", shareContent.getTitle() + " " + shareContent.getShareUrl());
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(clipData);
                        ToastUtils.showToast(activity, R.string.library_collection_copy_to_clipboard);
                        return;
                    } else if (option.type == -3) {
                        // The local option (type -3) sends the saved snapshot file through
                        // ACTION_SEND for image shares, or falls back to SystemShare. It returns
                        // before the final dismiss, so the sheet stays open, and it does nothing
                        // while no snapshot path exists yet.
                        if (shareContent.isShareImage()) {
                            if (TextUtils.isEmpty(imagePath)) {
                                return;
                            }

                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            File savedImage = new File(imagePath);
                            IntentUtils.attachFile(activity, intent, "image/*", savedImage, true);
                            activity.startActivity(intent);
                        } else {
                            SystemShare.share(activity, shareContent, false);
                        }

                        return;
                    } else if (option.type == 5) {
                        // The mini program card (type 5) is attached to the shared item; once set,
                        // it stays on shareItem for later taps.
                        MiniProgram miniProgram = new MiniProgram();
                        miniProgram.path = shareContent.getMiniProgramPath();
                        miniProgram.webpageUrl = shareItem.actionUrl;
                        miniProgram.userName = activity.getString(R.string.wechat_mini_program_id);
                        miniProgram.withShareTicket = true;
                        // The released mini program only when AppConfig.environment equals 100, the
                        // test one otherwise.
                        miniProgram.miniprogramType = AppConfig.environment == 100 ? WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE : WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
                        shareItem.miniProgram = miniProgram;
                    } else if ((option.type == 1 || option.type == 2) && TextUtils.isEmpty(shareItem.imageUrl) && TextUtils.isEmpty(shareItem.imagePath) && shareItem.bitmap != null) {
                        //如果是qq或者qq空间分享
                        File imageFile = FileUtils.getShareImageFile(activity);
                        if (imageFile.exists()) {
                            imageFile.delete();
                        }
                        try {
                            FileOutputStream out = new FileOutputStream(imageFile);
                            shareItem.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.flush();
                            out.close();
                            shareItem.imagePath = imageFile.getPath();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The timeline flag comes only from the option, so only the Moments entry sets
                    // it to true.
                    shareItem.isTimeLine = option.timeline;
                    // WeChat and Moments use the decoded snapshot file if one exists, otherwise
                    // blurredThumbnail. If the file cannot be read, they also fall back to
                    // blurredThumbnail.
                    if (option.type == 3 || option.type == 4) {
                        if (!TextUtils.isEmpty(imagePath)) {
                            try (InputStream in = new FileInputStream(imagePath)) {
                                shareItem.bitmap = BitmapFactory.decodeStream(in);
                            } catch (IOException e) {
                                shareItem.bitmap = blurredThumbnail;
                            }
                        } else {
                            shareItem.bitmap = blurredThumbnail;
                        }

                    } else if (option.type == 5) {
                        // The mini program card carries thumbnail; every other provider type gets
                        // the full bitmap.
                        shareItem.bitmap = thumbnail;
                    } else {
                        shareItem.bitmap = bitmap;
                    }
                    // Types reaching this line are 0 to 5, so createProvider returns a provider,
                    // not null.
                    shareProvider = option.createProvider();
                    // Plain content shares the built item at once. Image and member shares need
                    // the snapshot in imagePath first.
                    if (!shareContent.isShareImage() && !shareContent.isShareMember()) {
                        doShare(false, false);
                    } else {
                        // The poster snapshot is written asynchronously after the dialog opens, so
                        // a tap that arrives first shows a loading dialog and re-runs this whole
                        // click handler every 200 ms until imagePath has been set, or until the user
                        // backs out of the loading dialog.
                        if (TextUtils.isEmpty(imagePath)) {
                            if (progressDialog == null) {
                                progressDialog = DialogUtils.createLoadingDialog(activity);
                                progressDialog.setCancelable(true);
                            }
                            progressDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressDialog.isShowing()) {
                                        v.performClick();
                                    }
                                }
                            }, 200);
                            return;
                        }
                        // The snapshot is ready here, so a loading dialog left from earlier
                        // retries is closed.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // Only the Moments option has isTimeLine set, and its provider is a
                        // WechatShareProvider, so the cast below holds. Newer Android with a new
                        // enough WeChat goes through the FileProvider route instead.
                        if (shareItem.isTimeLine) {
                            if (isWeChatApiSupported() && isScopedStorageRequired()) {
                                doShare(true, true);
                            } else {
                                ((WechatShareProvider) shareProvider).shareImageWithCircle(imagePath, new EventListener() {
                                    @Override
                                    public void onSuccess() {
                                        shareDialog.dismiss();
                                    }

                                    @Override
                                    public void onError(HermsException e) {
                                        shareDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel() {
                                        shareDialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            // Non-timeline image shares (WeChat chat, QQ, Weibo) go through
                            // doShare with the moment flag off.
                            doShare(true, false);
                        }
                    }
                    // Closes the sheet right after starting any provider share; the listeners in
                    // doShare dismiss it again when the share finishes.
                    if (shareDialog != null) {
                        shareDialog.dismiss();
                    }
                }
            });
        }

    }

    /**
     * Negative types (-1 circle, -2 copy, -3 local) are handled directly in the click handler; 0
     * to 5 map to providers in createProvider.
     */
    public class ShareOption {
        public String title;
        public int iconRes;
        public int type;
        public boolean timeline;

        public ShareOption(String title, int iconRes, int type, boolean timeline) {
            this.title = title;
            this.iconRes = iconRes;
            this.type = type;
            this.timeline = timeline;
        }

        /**
         * Returns a new provider on each call; the default null covers the negative types, which
         * return in the click handler before this is called.
         */
        public ShareProvider createProvider() {
            switch (type) {
                case 0:
                    return new WeiboShareProvider(activity, MLHermes.getPlatform(Platform.Type.WEIBO));
                case 1:
                    return new QQShareProvider(activity, MLHermes.getPlatform(Platform.Type.QQ));
                case 2:
                    return new QZoneShareProvider(activity, MLHermes.getPlatform(Platform.Type.QQ));
                case 3:
                case 4:
                case 5:
                    return new WechatShareProvider(activity, MLHermes.getPlatform(Platform.Type.WECHAT));
                default:
                    return null;
            }
        }
    }

    /**
     * Cold Observable on the IO scheduler: each subscription writes the bitmap as a JPEG at
     * quality 90 to shareData under the app's external files directory. The file is named img_
     * plus the current milliseconds and is emitted once before completing.
     */
    public static Observable<File> saveBitmap(final Context context, final Bitmap bitmap) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                OutputStream out = null;

                try {
                    String fileName = "img_" + System.currentTimeMillis() + ".jpg";
                    File baseDir = new File(context.getExternalFilesDir(null), "shareData");
                    if (!baseDir.exists()) {
                        baseDir.mkdirs();
                    } else {
                        // Only the newest image is kept: every save first deletes plain files left
                        // by earlier saves, while subdirectories stay.
                        File[] files = baseDir.listFiles();
                        for (File file : files) {
                            if (file.isFile()) {
                                file.delete();
                            }
                        }
                    }
                    File file = new File(baseDir, fileName);
                    out = new BufferedOutputStream(new FileOutputStream(file));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();

                    // Data is flushed before the file is emitted; the stream itself is closed in
                    // finally.
                    e.onNext(file);
                    e.onComplete();
                } catch (IOException e1) {
                    e.onError(e1);
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e1) {
                            ToastUtils.log("Failed to close OutputStream.");
                        }
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * All three values must be non-empty: the WeChat app id, the mini program id and the content's
     * mini program path.
     */
    private boolean isMiniProgramShareAvailable() {
        return !TextUtils.isEmpty(activity.getString(R.string.wechat_app_id))
                && !TextUtils.isEmpty(activity.getString(R.string.wechat_mini_program_id))
                && !TextUtils.isEmpty(shareContent.getMiniProgramPath());
    }
    /**
     * Set by the delayed captures (poster, member card or downloaded QR poster) and set to null
     * when a capture fails. The click handler waits and retries while it is empty.
     */
    private String imagePath;

    /**
     * Downloads the code image on IO and shows it on the main thread. An IOException or an
     * undecodable body makes map return null, which RxJava 2 turns into an error, so these cases
     * end in the error consumer.
     */
    @SuppressLint("CheckResult")
    private void loadShareImage(String url, final ImageView imageView, final ProgressBar progressBar) {
        Observable.just(url).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String address) throws Exception {
                Bitmap codeImage = null;
                try {
                    URL url = new URL(address);
                    HttpURLConnection connection =
                            (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    codeImage = BitmapFactory.decodeStream(input);
                    input.close();
                    return codeImage;
                } catch (IOException e) {
                    return codeImage;
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap codeImage) throws Exception {
                        progressBar.setVisibility(View.GONE);
                        imageView.setImageBitmap(codeImage);
                        // Capture runs 200 ms after the bitmap is set, not in the same call, and
                        // then stores the poster snapshot path for the share handler.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                imagePath = saveViewAsImage(posterView);
                            }
                        }, 200);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // No code image could be read, so the poster is not captured.
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.showError(activity, e);
                    }
                });
    }

    /**
     * Runs on the IO thread from showShareMenu. With no picture URL, it decodes the content's
     * image resource if its id is positive, otherwise the launcher mipmap. With a URL, it fetches
     * and decodes the full URL. Exceptions on the URL path are only printed, so the sheet still
     * opens, with null bitmaps.
     */
    private void loadBitmaps() {
        if (TextUtils.isEmpty(shareContent.getPicUrl())) {
            if (shareContent.getImageRes() > 0) {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), shareContent.getImageRes());
                if (bitmap != null) {
                    thumbnail = BitmapUtils.resize(bitmap, 120);
                    blurredThumbnail = BitmapUtils.resize(thumbnail, 30);
                }
            } else {
                bitmap = BitmapFactory.decodeResource(activity.getResources(),
                        activity.getResources().getIdentifier("ic_launcher",
                                "mipmap", activity.getApplicationInfo().packageName));
                if (bitmap != null) {
                    thumbnail = BitmapUtils.resize(bitmap, 120);
                    blurredThumbnail = BitmapUtils.resize(thumbnail, 30);
                }
            }
        } else {
            try {
                URL url = new URL(ImageUrls.toFullUrl(shareContent.getPicUrl()));
                InputStream input = url.openConnection().getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                input.close();
                if (bitmap != null) {
                    thumbnail = BitmapUtils.resize(bitmap, 120);
                    blurredThumbnail = BitmapUtils.resize(thumbnail, 30);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Member shares skip this entirely. Otherwise it shows the progress bar, requests a mini
     * program code for the user, product, pickup and circle type, and hands the returned URL to
     * loadShareImage.
     */
    private void fetchQrCode(final ImageView imageView, final ProgressBar progressBar) {
        if (shareContent.isShareMember()) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        CommonApiManager.getInstance().getMiniProgramQrCode(shareContent.getUserId(), shareContent.getProductId(),
                shareContent.getPickupId(), shareContent.getCircleShareType(), new ApiManager.ApiCallback<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        try {
                            // The body is decoded with the platform default charset before being
                            // parsed as JSON.
                            String body = new String(responseBody.bytes());
                            JSONObject jsonObject = new JSONObject(body);
                            // The response must be JSON with a mappQRCode field. Anything else fails
                            // like a failed request.
                            String url = ImageUrls.toFullUrl(jsonObject.getString("mappQRCode"));
                            loadShareImage(url, imageView, progressBar);
                        } catch (Exception e) {
                            // Parse failures reuse onFail, so the progress bar is hidden and the
                            // error is shown as for a failed request.
                            onFail(e);
                        }
                    }

                    @Override
                    public void onFail(Throwable error) {
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.showError(activity, error);
                    }
                });
    }

    /**
     * Returns encoded bytes of the bitmap, trying to keep them at or under maxBytes. The size is
     * not guaranteed to fit.
     */
    public static byte[] compressBitmap(Bitmap bitmap, int maxBytes) {
        // PNG is tried first; if it already fits within maxBytes, that lossless encoding is
        // returned without any JPEG pass.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        int quality = 100;
        // Starts from a PNG encoding and falls back to JPEG at quality 100, 90 and so on down to
        // 20. Once quality 20 has been tried, quality reaches 10 and the loop stops. So with a
        // limit of 32768 bytes the result can still be larger than the limit.
        while (out.toByteArray().length > maxBytes && quality != 10) {
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        }
        return out.toByteArray();
    }

    /**
     * Snapshots a view into a JPEG under share/temp/shareimage in the cache, named by a random
     * UUID so earlier snapshots are not overwritten. The layout params must hold positive pixel
     * sizes, because they give the bitmap's width and height and createBitmap rejects sizes of
     * zero or less. Returns the absolute path, or null if writing fails.
     */
    private String saveViewAsImage(View view) {
        Bitmap snapshot = Bitmap.createBitmap(view.getLayoutParams().width, view.getLayoutParams().height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(snapshot);
        // Lays the view out at its current bounds before drawing it, so its children are placed
        // inside the canvas.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        String path = FileUtils.getCacheFile(view.getContext(), "share" + File.separator + "temp"
                        + File.separator + "shareimage"
                        + File.separator + UUID.randomUUID().toString()).getAbsolutePath();

        File file;
        FileOutputStream outStream;
        try {
            file = new File(path + ".jpg");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            outStream = new FileOutputStream(file);
            snapshot.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            if (snapshot != null) {
                snapshot.recycle();
                snapshot = null;
            }
            ToastUtils.log("maxwon: share image save success");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Set in showShareDialog before the adapter is built. It is true only for image shares under
     * channel "2" with the new mini program flag, and it hides the QQ, Weibo, local, copy and mini
     * program card options.
     */
    boolean newMiniProgramShare;

    /**
     * isImageShare chooses the rendered image over the built share item. isShareMoment selects
     * the moment scene on the FileProvider route.
     */
    private void doShare(boolean isImageShare, boolean isShareMoment) {

        // Every outcome, whether success, error or cancel, only dismisses the sheet; nothing is
        // reported back.
        EventListener listener = new EventListener() {
            @Override
            public void onSuccess() {
                shareDialog.dismiss();
            }

            @Override
            public void onError(HermsException e) {
                shareDialog.dismiss();
            }

            @Override
            public void onCancel() {
                shareDialog.dismiss();
            }
        };

        // The direct WeChat route sends shareItem.bitmap and ignores imagePath. The provider route
        // sends the file at imagePath, and the moment flag has no effect there.
        if (isImageShare) {
            if (isWeChatApiSupported() && isScopedStorageRequired()) {
                shareImageToWeChat(shareItem.bitmap, isShareMoment);
            } else {
                shareProvider.shareImage(imagePath, listener);
            }
        } else {
            shareProvider.shareItem(shareItem, listener);
        }
    }

    /**
     * 使用FileProvider
     */
    public String getShareUri(Context context, File file) {
        if (file != null && file.exists()) {
            // The authority is the package name plus ".wechatShare", which must match a
            // FileProvider declared by the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".wechatShare", file);
            // Grants the WeChat app package read access so it can open the content URI; a missing
            // file returns null instead.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

            return uri.toString();
        } else {
            return null;
        }
    }

    @SuppressLint("CheckResult")
    public void shareImageToWeChat(Bitmap bitmap, boolean isTimeLine) {
        // With no bitmap the sheet closes and nothing is sent.
        if (bitmap == null) {
            shareDialog.dismiss();
            return;
        }

        saveBitmap(activity, bitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The content URI string, not a file path, becomes the image path, because
                        // the file is exposed through FileProvider.
                        String contentUri = getShareUri(activity, file);
                        WXImageObject imgObj = new WXImageObject();
                        imgObj.setImagePath(contentUri);

                        WXMediaMessage msg = new WXMediaMessage(imgObj);
                        if (!isTimeLine) {
                            // Only chat shares get a thumbnail, compressed with a 32768-byte
                            // target; timeline shares send the image alone.
                            msg.thumbData = compressBitmap(bitmap, 32768);
                        }

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "supplier";
                        req.message = msg;
                        req.scene = isTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        // The request result is not checked; the sheet closes right after sending.
                        wxApi.sendReq(req);
                        shareDialog.dismiss();
                    }
                });
    }

    /**
     * Entry point. It returns silently for null content. It registers activity forwarding and
     * builds the ShareItem from the content, then decodes bitmaps off the main thread before the
     * sheet is shown.
     */
    public void showShareMenu() {
        if (shareContent == null) {
            return;
        }
        activity.addActivityCallback(activityListener);
        shareItem = ShareItem.newBuilder()
                .text(shareContent.getTitle())
                .description(shareContent.getDesc())
                .actionUrl(shareContent.getShareUrl())
                .imageUrl(shareContent.getPicUrl())
                .imagePath(shareContent.getImagePath())
                .createShareItem();

        loadingDialog = new CustomDialog.Builder(activity).setLayout(R.layout.dialog_progress).build();
        loadingDialog.show();
        // Emits true once after loadBitmaps and never completes. Because loadBitmaps catches its
        // own URL errors, onNext normally follows, and onError only closes the loading dialog.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                loadBitmaps();
                e.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        loadingDialog.dismiss();
                        showShareDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Inflates the sheet, fills the earnings, poster and member sections as the content requires,
     * builds the option grid and shows the dialog. newMiniProgramShare is computed first because
     * the adapter constructor reads it.
     */
    private void showShareDialog() {
        View contentView = View.inflate(activity, R.layout.common_dialog_share, null);

        newMiniProgramShare = shareContent.isShareImage() && shareChannels.contains("2") && shareContent.isNewMineProgramShare();

        // The earnings lines appear only for a positive earning when either the in_x1 or in_x6
        // integer equals 1.
        if (shareContent.getEarning() > 0 && (
                (activity.getResources().getInteger(R.integer.in_x1))==1
                || (activity.getResources().getInteger(R.integer.in_x6))==1
        )) {
            TextView tv_income_des = contentView.findViewById(R.id.tv_income_des);
            TextView tv_income = contentView.findViewById(R.id.tv_income);
            tv_income_des.setVisibility(View.VISIBLE);
            tv_income.setVisibility(View.VISIBLE);
            String earningText = MoneyFormat.trimAmount(String.format(contentView.getContext().getString(R.string.lc_share_integral_member), MoneyFormat.formatPrice(shareContent.getEarning())));
            tv_income_des.setText(contentView.getContext().getString(R.string.lc_share_integral) + earningText);
            tv_income.setText(String.format(contentView.getContext().getString(R.string.lc_share_integral_), earningText));
        }
        posterView = contentView.findViewById(R.id.rl_poster);
        View memberView = contentView.findViewById(R.id.rl_member);
        contentView.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        // The older poster encodes the share URL locally with QrCodeTask and is captured after a
        // fixed second. The new mini program poster fetches its code from the server and is
        // captured by loadShareImage once that image arrives.
        if (shareContent.isShareImage()) {
            if (!newMiniProgramShare) {
                posterView.setVisibility(View.VISIBLE);
                ImageView iv_solgan = contentView.findViewById(R.id.iv_solgan);
                Glide.with(activity)
                        .load(ImageUrls.resized(activity, shareContent.getPicUrl(), 224, 224))
                        .into(iv_solgan);
                TextView tv_name = contentView.findViewById(R.id.tv_name);
                tv_name.setText(shareContent.getTitle());
                TextView tv_price = contentView.findViewById(R.id.tv_price);
                // Product type 4 shows no price; the others show the formatted price and let
                // MoneyFormat add the integral part when it is non-zero.
                if (shareContent.getProductType() == 4) {
                    tv_price.setText("");
                } else {
                    tv_price.setText(String.format(activity.getString(R.string.product_details_price_section_discount),
                            MoneyFormat.formatPrice(shareContent.getPrice())));
                    MoneyFormat.setIntegralPrice(tv_price, shareContent.getIntegral() != 0, shareContent.getIntegral(), shareContent.getPrice());
                }

                ImageView iv_qr = contentView.findViewById(R.id.iv_qr);
                new QrCodeTask(iv_qr).execute(shareContent.getShareUrl());
                // The capture runs after one second whether or not Glide and the QR task have
                // finished, so it records whatever the poster shows at that moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            imagePath = saveViewAsImage(posterView);
                        }
                }, 1000);
            } else {
                posterView.setVisibility(View.VISIBLE);
                TextView tv_name = contentView.findViewById(R.id.tv_name);
                tv_name.setText(shareContent.getTitle());
                TextView tv_price = contentView.findViewById(R.id.tv_price);
                if (shareContent.getProductType() == 4) {
                    tv_price.setText("");
                } else {
                    tv_price.setText(String.format(activity.getString(R.string.product_details_price_section_discount),
                            MoneyFormat.formatPrice(shareContent.getPrice())));
                    MoneyFormat.setIntegralPrice(tv_price, shareContent.getIntegral() != 0, shareContent.getIntegral(), shareContent.getPrice());
                }
                ImageView iv_qr = contentView.findViewById(R.id.iv_qr);
                ImageView iv_solgan = contentView.findViewById(R.id.iv_solgan);
                Glide.with(activity)
                        .load(ImageUrls.resized(activity, shareContent.getPicUrl(), 112, 112))
                        .into(iv_solgan);
                fetchQrCode(iv_qr, contentView.findViewById(R.id.pb_image));
            }
        }
        // Member shares show the header and the content's own QR bitmap, then capture the member
        // card after one second into the same imagePath field.
        if (shareContent.isShareMember()) {
            memberView.setVisibility(View.VISIBLE);
            ImageView iv_header = contentView.findViewById(R.id.iv_header);
            Glide.with(activity)
                    .load(ImageUrls.toFullUrl(shareContent.getPicUrl()))
                    .into(iv_header);
            ImageView iv_member_qr = contentView.findViewById(R.id.iv_member_qr);
            iv_member_qr.setImageBitmap(shareContent.getShareQrCode());

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imagePath = saveViewAsImage(memberView);
                }
            }, 1000);
        }

        RecyclerView recyclerView = contentView.findViewById(R.id.share_rcv_share_dia_recycler);
        final View cancelShare = contentView.findViewById(R.id.share_tv_share_dia_cancel);
        cancelShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        // Options are laid out in five columns; with no options at all, the none-point view
        // replaces the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        ShareOptionAdapter adapter = new ShareOptionAdapter();
        if (adapter.getItemCount() == 0){
            contentView.findViewById(R.id.share_tv_none_point).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter);
        // createDialog shows the sheet immediately; the click and cancel handlers above use this
        // field to dismiss it.
        shareDialog = createDialog(activity, contentView);
    }

    /**
     * Wraps the view in a CommonDialog and shows it before returning, so callers get a dialog that
     * is already visible.
     */
    public Dialog createDialog(Activity activity, View view) {
        CommonDialog dialog = new CommonDialog(activity);

        dialog.setContentView(view);
        dialog.show();

        return dialog;
    }

    /**
     * True on Android 11 (API 30) and later; combined with the WeChat version check, it selects
     * the FileProvider image route.
     */
    public boolean isScopedStorageRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Asks the installed WeChat for its supported API level on each call and compares it with a
     * fixed threshold.
     */
    public boolean isWeChatApiSupported() {
        if (wxApi.getWXAppSupportAPI() >= 0x27000D00) {
            return true;
        } else {
            return false;
        }
    }
}
