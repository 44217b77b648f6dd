/*
 * Shows one movie's details. onCreate sizes the poster and backdrop from the screen width and
 * wires the button handlers. If a network is available, it starts MovieLoadTask to fetch the
 * movie's JSON using the "Id" intent extra. MovieLoadTask parses the movie and its related titles
 * into movieList and relatedList, and bindMovie then fills the views from the first entry. Play
 * splits the movie's URL into up to eight server choices, and selectSubtitle then offers up to
 * eight subtitle choices. StreamLoadTask builds the final stream URL and opens ExoPlayerActivity.
 * The shared field movie stays null until the load finishes, so the trailer, download, report and
 * play handlers do nothing before then. Interstitial and native ads load alongside the movie and
 * are destroyed in onDestroy.
 */
package com.mf.mff;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.services.db.Help_Database;
import com.services.frag.Fragment_Rtl_recyclerView;
import com.services.items.Movie_Item;
import com.services.utility.Constants;
import com.services.utility.Json_Utils;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State comes in two kinds: view references bound once in onCreate, and data fields filled by the
 * two AsyncTasks. The ConstantConditions suppression covers the many findViewById results that are
 * used without null checks.
 */
@SuppressWarnings("ConstantConditions")
public class DetailActivity extends AppCompatActivity {

    /**
     * movieId keys both the network fetch and the favourites lookups. streamUrl and subtitleUrl
     * are set just before a StreamLoadTask starts. resolvedUrl is written by that task's
     * background step and read in its onPostExecute.
     */
    String movieId, streamUrl, subtitleUrl, resolvedUrl;

    /**
     * movieList receives every parsed "MOV" entry, but only its first element is ever shown.
     */
    ArrayList<Movie_Item> movieList;
    /**
     * Collects the "related" entries of every parsed movie, in order, and is handed to the
     * related-titles fragment.
     */
    ArrayList<Movie_Item> relatedList;

    private FragmentManager fragmentManager;
    /**
     * Set by bindMovie from movieList.get(0). Until then it is null, so click handlers that read
     * it check first.
     */
    Movie_Item movie;
    public ConstraintLayout mMovieTabLayout;
    private AVLoadingIndicatorView progressView;
    private InterstitialAd interstitialAd;

    ImageView posterImage, shareImage, favouriteImage;
    ImageView backdropImage;
    TextView channelNameText, ratingText, detailsText;
    TextView server1Text, server2Text, server3Text, server4Text, server5Text, server6Text, server7Text, server8Text;
    TextView subtitle1Text, subtitle2Text, subtitle3Text, subtitle4Text, subtitle5Text, subtitle6Text, subtitle7Text, subtitle8Text;
    Button trailerButton, reportButton, downloadButton, playButton;


    public static ArrayList<HttpCookie> cookies = new ArrayList<>();


    LinearLayout serverLayout, subtitleLayout, relatedLayout;

    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private Toolbar toolbar;
    /**
     * Pixel sizes computed once in onCreate from the display width and written straight into the
     * image views' layout params.
     */
    public int mBackdropHeight, mBackdropWidth;
    public int mPosterWidth, mPosterHeight;

    /**
     * Built on the application context and used by updateFavouriteIcon and the favourite toggle.
     */
    Help_Database database;

    // Native Ads
    private NativeAd nativeAd;
    /**
     * Both stay null until a native ad finishes loading, because onAdLoaded is the only place they
     * are assigned.
     */
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        progressView = (AVLoadingIndicatorView) findViewById(R.id.progressBar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.Coordinator);
        fragmentManager = getSupportFragmentManager();

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        setTitle("");

        // The listener calls show() from onAdLoaded, so the interstitial appears as soon as
        // loading completes, whenever that happens while the screen is open. The other callbacks
        // do nothing.
        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        interstitialAd.loadAd();


        database = new Help_Database(getApplicationContext());

        // The extra is appended as is to SINGLE_CHANNEL_URL for the fetch, and it is also used as
        // the favourites key and passed on to ReportActivity.
        movieId = getIntent().getStringExtra("Id");
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);

        //Backdrop
        mBackdropWidth = getResources().getDisplayMetrics().widthPixels;
        // The backdrop fills the screen width at a 1.95:1 ratio. On a 1080-pixel-wide screen the
        // height is (int)(1080 / 1.95) = 553.
        mBackdropHeight = (int) (mBackdropWidth / 1.95);

        //Poster
        mPosterWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.25);
        // The poster is a quarter of the screen width with a 0.66 width-to-height ratio. A
        // 1080-pixel screen gives 270 wide and (int)(270 / 0.66) = 409 high.
        mPosterHeight = (int) (mPosterWidth / 0.66);


        posterImage = (ImageView) findViewById(R.id.img_channel);
        posterImage.getLayoutParams().width = mPosterWidth;
        posterImage.getLayoutParams().height = mPosterHeight;

        backdropImage = (ImageView) findViewById(R.id.background);
        backdropImage.getLayoutParams().width = mBackdropWidth;
        backdropImage.getLayoutParams().height = mBackdropHeight;

        shareImage = (ImageView) findViewById(R.id.image_share);
        favouriteImage = (ImageView) findViewById(R.id.image_favourite);
        channelNameText = (TextView) findViewById(R.id.txt_channelname);

        ratingText = (TextView) findViewById(R.id.rating);
        detailsText = (TextView) findViewById(R.id.txt_details);

        playButton = (Button) findViewById(R.id.imgPlay);
        trailerButton = (Button) findViewById(R.id.trailer);
        reportButton = (Button) findViewById(R.id.report);
        downloadButton = (Button) findViewById(R.id.download);

        mMovieTabLayout = (ConstraintLayout) findViewById(R.id.layout_toolbar_movie);

        serverLayout = (LinearLayout) findViewById(R.id.Lay_server);
        server1Text = (TextView) findViewById(R.id.serv1);
        server2Text = (TextView) findViewById(R.id.serv2);
        server3Text = (TextView) findViewById(R.id.serv3);
        server4Text = (TextView) findViewById(R.id.serv4);
        server5Text = (TextView) findViewById(R.id.serv5);
        server6Text = (TextView) findViewById(R.id.serv6);
        server7Text = (TextView) findViewById(R.id.serv7);
        server8Text = (TextView) findViewById(R.id.serv8);

        subtitleLayout = (LinearLayout) findViewById(R.id.Lay_sub);

        subtitle1Text = (TextView) findViewById(R.id.sub1);
        subtitle2Text = (TextView) findViewById(R.id.sub2);
        subtitle3Text = (TextView) findViewById(R.id.sub3);
        subtitle4Text = (TextView) findViewById(R.id.sub4);
        subtitle5Text = (TextView) findViewById(R.id.sub5);
        subtitle6Text = (TextView) findViewById(R.id.sub6);
        subtitle7Text = (TextView) findViewById(R.id.sub7);
        subtitle8Text = (TextView) findViewById(R.id.sub8);

        // Hidden by bindMovie when the response carries no related titles.
        relatedLayout = (LinearLayout) findViewById(R.id.lyt_may_you);

        movieList = new ArrayList<>();
        relatedList = new ArrayList<>();

        // The fetch starts only when a network is reported available. Otherwise a toast is the
        // only feedback, movie stays null, and the detail views keep their layout defaults.
        if (Json_Utils.isNetworkAvailable(DetailActivity.this)) {
            new MovieLoadTask().execute(Constants.SINGLE_CHANNEL_URL + movieId);
        } else {
            showToast(getString(R.string.conne_msg1));
        }

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        trailerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trailer link from the JSON goes to whichever app handles ACTION_VIEW for
                // that URI.
                if (movie == null) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(movie.getChannelTrailer()));
                startActivity(intent);
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the trailer button, using the movie's download link.
                if (movie == null) return;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(movie.getDownload()));
                startActivity(intent);
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ReportActivity receives the id, title and thumbnail name so it can identify the
                // movie without refetching it.
                if (movie == null) return;
                Intent intent = new Intent(DetailActivity.this, ReportActivity.class);
                intent.putExtra("Id", movieId);
                intent.putExtra("Name", movie.getChannelName());
                intent.putExtra("Image", movie.getImage());
                startActivity(intent);
            }
        });

        favouriteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContentValues values = new ContentValues();
                // Toggles membership. Removal needs only movieId, so it works even before the
                // movie loads. Adding needs the loaded title and image, so tapping a non-favourite
                // before the load does nothing.
                if (database.getFavouriteById(movieId)) {
                    database.removeFavouriteById(movieId);
                    favouriteImage.setImageResource(R.drawable.btn_favourite);
                    Toast.makeText(DetailActivity.this, getString(R.string.favourite_remove), Toast.LENGTH_SHORT).show();
                } else if (movie != null) {
                    // Written as one row of "id", "title" and "image" to the "favourite" table
                    // through addFavourite. The icon switches to the hover drawable to mark it
                    // saved.
                    values.put("id", movieId);
                    values.put("title", movie.getChannelName());
                    values.put("image", movie.getImage());
                    database.addFavourite("favourite", values, null);
                    favouriteImage.setImageResource(R.drawable.btn_favourite_hover);
                    Toast.makeText(DetailActivity.this, getString(R.string.favourite_add), Toast.LENGTH_SHORT).show();
                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (movie == null) return;
                // The geturi string is prefixed to the whole channel URL, which is then split on
                // "~" into server entries. For a channel URL "A~B", entry 0 is geturi plus "A" and
                // entry 1 is "B".
                String uri = getString(R.string.geturi) + movie.getChannelUrl();
                String uris[] = uri.split("~");

                // String.split always returns at least one element, so a URL with no "~" goes
                // straight to selectSubtitle with its single entry and the server picker never
                // appears.
                if (uris.length <= 1) {
                    String server = uris[0];
                    selectSubtitle(server);
                } else {

                    serverLayout.setVisibility(View.VISIBLE);
                    // Each of the first eight entries reveals and wires one server view, and
                    // entries past the eighth get no view. Each listener captures its own final
                    // copy of the entry from that iteration.
                    for (int i = 0; i < uris.length; i++) {

                        final String server = uris[i];

                        if (i == 0) {
                            server1Text.setVisibility(View.VISIBLE);
                            server1Text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    selectSubtitle(server);
                                }
                            });
                        }
                        if (i == 1) {
                            server2Text.setVisibility(View.VISIBLE);
                            server2Text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String serverName = getString(R.string.geturi) + server;
                                    selectSubtitle(serverName);
                                }
                            });
                        }
                        if (i == 2) {
                            server3Text.setVisibility(View.VISIBLE);
                            server3Text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String serverName = getString(R.string.geturi) + server;
                                    selectSubtitle(serverName);
                                }
                            });
                        }
                        if (i == 3) {
                            server4Text.setVisibility(View.VISIBLE);
                            server4Text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String serverName = getString(R.string.geturi) + server;
                                    selectSubtitle(serverName);
                                }
                            });
                        }
                        if (i == 4) {
                            server5Text.setVisibility(View.VISIBLE);
                            server5Text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String serverName = getString(R.string.geturi) + server;
                                    selectSubtitle(serverName);
                                }
                            });
                        }
                        if (i == 5) {
                            server6Text.setVisibility(View.VISIBLE);
                            server6Text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String serverName = getString(R.string.geturi) + server;
                                    selectSubtitle(serverName);
                                }
                            });
                        }
                        if (i == 6) {
                            server7Text.setVisibility(View.VISIBLE);
                            server7Text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String serverName = getString(R.string.geturi) + server;
                                    selectSubtitle(serverName);
                                }
                            });
                        }
                        if (i == 7) {
                            server8Text.setVisibility(View.VISIBLE);
                            server8Text.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String serverName = getString(R.string.geturi) + server;
                                    selectSubtitle(serverName);
                                }
                            });
                        }
                    }
                }

                // Tapping the picker's background hides it without choosing. selectSubtitle may
                // later replace this listener.
                serverLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        serverLayout.setVisibility(View.GONE);
                    }
                });
            }
        });

        // Sets the icon from the database straight away, whether or not the movie fetch succeeds.
        updateFavouriteIcon();
        loadNativeAd();
    }

    /**
     * Builds the native ad's view only after the ad reports it has loaded. An error leaves the
     * container empty because onError does nothing.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, "NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(DetailActivity.this);
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added explicitly on the next line.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.activity_native_ads_layout, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);


                // Create native UI using the ad metadata.
                ImageView nativeAdIcon = (ImageView) nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);


                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add adChoices icon
                LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(DetailActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);


                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Precondition: movieList is non-empty. The only caller checks this first.
     */
    private void bindMovie() {

        movie = movieList.get(0);

        // When MainActivity.MFISP starts with "Google", a fixed title replaces the movie name, all
        // four action buttons are hidden, and no images are loaded. Otherwise the buttons are
        // shown, and Picasso loads the poster and backdrop from a fixed image path plus the file
        // names in the JSON.
        if (MainActivity.MFISP.startsWith("Google")) {
            channelNameText.setText("Movies 4 Free");
            playButton.setVisibility(View.GONE);
            trailerButton.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            trailerButton.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
            Picasso.with(this)
                    .load("https://203.0.113.10/4free6/images/" + movie.getImage())
                    .into(posterImage);
            Picasso.with(this).load("https://203.0.113.10/4free6/images/" + movie.getBackground()).into(backdropImage);
            channelNameText.setText(movie.getChannelName());
        }
        // Rating and description are set in both branches. The description is treated as HTML and
        // rendered through Html.fromHtml.
        ratingText.setText(movie.getChannelRating());
        detailsText.setText(Html.fromHtml(movie.getDescription()));


        // commitAllowingStateLoss is used because this runs from an AsyncTask callback that can
        // arrive after the activity saved its state, where a plain commit throws
        // IllegalStateException.
        if (!relatedList.isEmpty()) {
            Fragment_Rtl_recyclerView fragment = Fragment_Rtl_recyclerView.newInstance(relatedList);
            fragmentManager.beginTransaction().
                    replace(R.id.Container, fragment).commitAllowingStateLoss();
        } else {
            relatedLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The url argument is the chosen server entry. The movie's subtitle field is a "~"-separated
     * list of "label-url" entries, and each choice ends by starting a StreamLoadTask with url as
     * streamUrl.
     */
    private void selectSubtitle(final String url) {

        serverLayout.setVisibility(View.GONE);
        // Dereferences movie without a check. It is only reached from the play handler, which
        // returns early while movie is null.
        final String[] subtitles = movie.getChannelSubtitle().split("~");

        String line = subtitles[0];
        String[] fields = line.split("-");
        String prefix = fields[0];
        // If the text before the first "-" in the first entry equals this fixed prefix, the whole
        // subtitle field becomes subtitleUrl and playback starts at once, with no subtitle picker.
        if (prefix.equals("https://pastebin.com/raw/")) {
            streamUrl = url;
            subtitleUrl = movie.getChannelSubtitle();
            new StreamLoadTask().execute();
        } else {

            // Otherwise each of the first eight entries becomes a labelled choice. For "English-X"
            // the view shows "English", and a tap plays with subtitle URL "X".
            subtitleLayout.setVisibility(View.VISIBLE);
            for (int q = 0; q < subtitles.length; q++) {
                if (q == 0) {
                    subtitle1Text.setVisibility(View.VISIBLE);
                    String[] text = subtitles[q].split("-");
                    subtitle1Text.setText(text[0]);
                    // The listener re-splits its own entry in field initialisers when it is
                    // created. fields[1] is the text between the first and second "-", so each
                    // entry needs at least one "-".
                    subtitle1Text.setOnClickListener(new View.OnClickListener() {
                        String line = subtitles[0];
                        String fields[] = line.split("-");

                        @Override
                        public void onClick(View view) {
                            // The shared fields are set before execute so the task's background
                            // step reads this choice. Both pickers are then hidden.
                            streamUrl = url;
                            subtitleUrl = fields[1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (q == 1) {
                    subtitle2Text.setVisibility(View.VISIBLE);
                    String[] text = subtitles[q].split("-");
                    subtitle2Text.setText(text[0]);
                    subtitle2Text.setOnClickListener(new View.OnClickListener() {
                        String line = subtitles[1];
                        String fields[] = line.split("-");

                        @Override
                        public void onClick(View view) {
                            streamUrl = url;
                            subtitleUrl = fields[1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (q == 2) {
                    subtitle3Text.setVisibility(View.VISIBLE);
                    String[] text = subtitles[q].split("-");
                    subtitle3Text.setText(text[0]);
                    subtitle3Text.setOnClickListener(new View.OnClickListener() {
                        String line = subtitles[2];
                        String fields[] = line.split("-");

                        @Override
                        public void onClick(View view) {
                            streamUrl = url;
                            subtitleUrl = fields[1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (q == 3) {
                    subtitle4Text.setVisibility(View.VISIBLE);
                    String[] text = subtitles[q].split("-");
                    subtitle4Text.setText(text[0]);
                    subtitle4Text.setOnClickListener(new View.OnClickListener() {
                        String line = subtitles[3];
                        String fields[] = line.split("-");

                        @Override
                        public void onClick(View view) {
                            streamUrl = url;
                            subtitleUrl = fields[1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (q == 4) {
                    subtitle5Text.setVisibility(View.VISIBLE);
                    String[] text = subtitles[q].split("-");
                    subtitle5Text.setText(text[0]);
                    subtitle5Text.setOnClickListener(new View.OnClickListener() {
                        String line = subtitles[4];
                        String fields[] = line.split("-");

                        @Override
                        public void onClick(View view) {
                            streamUrl = url;
                            subtitleUrl = fields[1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (q == 5) {
                    subtitle6Text.setVisibility(View.VISIBLE);
                    String[] text = subtitles[q].split("-");
                    subtitle6Text.setText(text[0]);
                    subtitle6Text.setOnClickListener(new View.OnClickListener() {
                        String line = subtitles[5];
                        String fields[] = line.split("-");

                        @Override
                        public void onClick(View view) {
                            streamUrl = url;
                            subtitleUrl = fields[1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
                if (q == 6) {
                    subtitle7Text.setVisibility(View.VISIBLE);
                    String[] text = subtitles[q].split("-");
                    subtitle7Text.setText(text[0]);
                    subtitle7Text.setOnClickListener(new View.OnClickListener() {
                        String line = subtitles[6];
                        String fields[] = line.split("-");

                        @Override
                        public void onClick(View view) {
                            streamUrl = url;
                            subtitleUrl = fields[1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }

                if (q == 7) {
                    subtitle8Text.setVisibility(View.VISIBLE);
                    String[] text = subtitles[q].split("-");
                    subtitle8Text.setText(text[0]);
                    subtitle8Text.setOnClickListener(new View.OnClickListener() {
                        String line = subtitles[7];
                        String fields[] = line.split("-");

                        @Override
                        public void onClick(View view) {
                            streamUrl = url;
                            subtitleUrl = fields[1];
                            new StreamLoadTask().execute();
                            subtitleLayout.setVisibility(View.GONE);
                            serverLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
            // Tapping the subtitle overlay's background dismisses it without starting playback.
            subtitleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    subtitleLayout.setVisibility(View.GONE);
                }
            });

            // Replaces the server picker's background listener set in the play handler, so a tap
            // there now hides the subtitle picker.
            serverLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    subtitleLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Uses LENGTH_LONG. It is called from the UI thread here, including from the AsyncTask's
     * onPostExecute.
     */
    public void showToast(String toast) {
        Toast.makeText(this, toast, Toast.LENGTH_LONG).show();
    }

    private void shareApp() {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_SEND);
        // The shared text is the share_msg string followed directly by the package name, sent
        // through ACTION_SEND as plain text.
        String string = getResources().getString(R.string.share_msg) + getPackageName();
        intent.putExtra(android.content.Intent.EXTRA_TEXT, string);
        intent.setType("text/plain");
        startActivity(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back key. Any other item falls through to the
        // default handling.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Both ad objects are created during onCreate, so they exist here. They are destroyed
        // before the superclass call tears down the activity.
        interstitialAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

    /**
     * Takes the full request URL as its single parameter. The JSON string is fetched off the UI
     * thread, and parsing and view updates happen in onPostExecute on the UI thread.
     */
    class MovieLoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown and the content hidden while loading. onPostExecute reverses
            // this whether or not data arrived.
            progressView.setVisibility(View.VISIBLE);
            coordinatorLayout.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
            return Json_Utils.getJSONString(params[0]);
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);

            progressView.setVisibility(View.GONE);
            coordinatorLayout.setVisibility(View.VISIBLE);

            // Added once, after loading. When the app bar is fully collapsed, the total scroll
            // range plus the offset is zero (for example 500 and -500): the toolbar then shows the
            // movie name, otherwise it is hidden and its title cleared.
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                        collapsingToolbar.setTitle(movie == null ? "" : movie.getChannelName());
                        toolbar.setVisibility(View.VISIBLE);
                    } else {
                        collapsingToolbar.setTitle("");
                        toolbar.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // A null or empty response shows the no-data toast and leaves movie null, so the
            // action handlers stay inert.
            if (json == null || json.length() == 0) {
                showToast(getString(R.string.nodata));
            } else {
                try {
                    JSONObject object = new JSONObject(json);
                    // Expects an object with a "MOV" array. Any missing key or wrong type throws
                    // JSONException, which is only printed, and entries parsed before the failure
                    // stay in the lists.
                    JSONArray movArr = object.getJSONArray("MOV");

                    for (int i = 0; i < movArr.length(); i++) {

                        JSONObject movJsonObject = movArr.getJSONObject(i);
                        Movie_Item channel = new Movie_Item();

                        channel.setId(movJsonObject.getInt("id"));
                        channel.setChannelName(movJsonObject.getString("channel_title"));
                        channel.setImage(movJsonObject.getString("channel_thumbnail"));
                        channel.setBackground(movJsonObject.getString("background"));
                        channel.setChannelUrl(movJsonObject.getString("channel_url"));
                        channel.setDescription(movJsonObject.getString("channel_desc"));
                        channel.setChannelSubtitle(movJsonObject.getString("channel_subtitle"));
                        // Movie ratings get a "/10" suffix, so "7.5" becomes "7.5/10". Related
                        // ratings are stored without it.
                        channel.setChannelRating(movJsonObject.getString("channel_rating") + "/10");
                        channel.setQuality(movJsonObject.getString("quality"));
                        channel.setDownload(movJsonObject.getString("download"));
                        channel.setChannelTrailer(movJsonObject.getString("channel_trailer"));

                        // isTv is true only when channel_type is exactly "live_url".
                        channel.setIsTv(movJsonObject.getString("channel_type").equals("live_url"));

                        // The movie is added before its related entries are read, so a missing
                        // "related" key still leaves this movie in the list to be shown.
                        movieList.add(channel);

                        JSONArray relArr = movJsonObject.getJSONArray("related");
                        if (relArr.length() != 0) {
                            for (int y = 0; y < relArr.length(); y++) {
                                JSONObject relJsonObject = relArr.getJSONObject(y);
                                Movie_Item related = new Movie_Item();

                                related.setId(relJsonObject.getInt("rel_id"));
                                related.setChannelName(relJsonObject.getString("rel_channel_title"));
                                related.setImage(relJsonObject.getString("rel_channel_thumbnail"));
                                related.setChannelRating(relJsonObject.getString("rel_channel_rating"));
                                related.setQuality(relJsonObject.getString("rel_quality"));
                                relatedList.add(related);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached both after a clean parse and after a caught JSONException, so a partial
                // parse can still be displayed.
                if (movieList.isEmpty()) {
                    showToast(getString(R.string.nodata));
                } else {
                    bindMovie();
                }
            }
        }
    }

    /**
     * Turns the chosen streamUrl into the final playback URL on a background thread, then launches
     * the player with that URL and subtitleUrl.
     */
    class StreamLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandlerActivity httpHandler = new HttpHandlerActivity();
            // The response from makeServiceCall for the stream URL is used only as the value of
            // the confirm parameter.
            String response = httpHandler.makeServiceCall(streamUrl);

            // For streamUrl "S" and a response "T", this gives "S&confirm=T". The "&" assumes
            // streamUrl already carries a query string.
            resolvedUrl = streamUrl + "&confirm=" + response;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Runs on the UI thread after doInBackground has returned, so resolvedUrl is already
            // set. The player receives it as "url", with the subtitle as "subtitle".
            Intent intent = new Intent(DetailActivity.this, ExoPlayerActivity.class);
            intent.putExtra("subtitle",subtitleUrl);
            intent.putExtra("url", resolvedUrl);
            startActivity(intent);
        }
    }

    /**
     * Reads the favourites table by movieId and picks the hover drawable for a saved movie, the
     * plain one otherwise. It works before the movie loads because it needs only the id.
     */
    private void updateFavouriteIcon() {
        if (database.getFavouriteById(movieId)) {
            favouriteImage.setImageResource(R.drawable.btn_favourite_hover);
        } else {
            favouriteImage.setImageResource(R.drawable.btn_favourite);
        }
    }
}
